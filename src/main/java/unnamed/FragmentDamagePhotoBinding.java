/*
 * Binds the damage photo layout to DamagePhotoViewModel and turns two clicks into view-model
 * events. The constructor passes five mapped views, plus the second photo view looked up by id, to
 * the DamagePhotoBinding base. setPhoto marks bit 4. The LiveData photoTaken (index 0, bit 1) and
 * submitEnabled (index 1, bit 2) report through onFieldChange, and executeBindings runs only the
 * blocks whose bits are dirty. Both click handlers end in handle, which posts a Retake or Confirm
 * event on mutableEvent.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.allenia.moov.R;
import com.allenia.moov.ui.start_rent_flow.damage_photo.DamagePhotoAction;
import com.allenia.moov.ui.start_rent_flow.damage_photo.DamagePhotoViewModel;
import com.allenia.moov.ui.widget.SkyButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of fragment_damage_photo (DamagePhotoFragment): the damaged area as title, the photo
 * placeholder (a tap asks for the camera) until a photo is taken, the description and the send
 * button, enabled when both are given. An existing damage is only shown.
 */
public final class FragmentDamagePhotoBinding extends DamagePhotoBinding implements ClickHandler.Listener {
    /**
     * Source id 1 is the placeholder container, which handle maps to Retake.
     */
    private final ClickHandler placeholderClick = new ClickHandler(this, 1);
    /**
     * Source id 2 is the send button; handle maps every id other than 1 to Confirm.
     */
    private final ClickHandler submitClick = new ClickHandler(this, 2);
    private long dirtyFlags = -1;

    public FragmentDamagePhotoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There is no id table: the root and the five views in the six slots are all found by
        // their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentDamagePhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // second_photo_view has no binding slot, so it is looked up directly under the root.
        super(bindingComponent, root, (AppCompatEditText) bindings[4], (RoundedImageView) bindings[3],
                (RoundedImageView) root.findViewById(R.id.second_photo_view), (LinearLayoutCompat) bindings[2],
                (SkyButton) bindings[5], (AppCompatTextView) bindings[1]);
        // Every slot, root included, carried a binding tag, and all of them are cleared.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void handle(int sourceId) {
        // The model is read at click time. A click before setPhoto, or after it was set to null,
        // does nothing.
        DamagePhotoViewModel viewModel = photo;
        if (viewModel != null) {
            viewModel.mutableEvent.setValue(new Event<>(sourceId == 1
                    ? DamagePhotoAction.Retake.INSTANCE : DamagePhotoAction.Confirm.INSTANCE));
        }
    }

    @Override
    public void setPhoto(@Nullable DamagePhotoViewModel viewModel) {
        photo = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        DamagePhotoViewModel viewModel = photo;
        // An existing damage (damageDetail set) is view-only. The description is disabled, the
        // send button and placeholder are hidden, and the first photo view is shown.
        boolean existing = viewModel != null && viewModel.damageDetail != null;
        if ((flags & 4) != 0) {
            // Without a side, the title falls back to the fixed existing-damage text.
            if (viewModel != null && viewModel.side != null) {
                titleText.setText(viewModel.side.getDescription());
            } else {
                titleText.setText(R.string.damage_photo_existing);
            }
            editText.setEnabled(!existing);
            ViewUtils.setVisible(submitButton, !existing);
            container.setOnClickListener(placeholderClick);
            SkyButtonBindingAdapters.setButtonOnClick(submitButton, submitClick);
        }
        // 5 is bit 4 or bit 1: a new model or a new photoTaken value. For example, photoTaken true
        // with no existing damage hides the placeholder and shows the first photo view.
        if ((flags & 5) != 0) {
            LiveData<Boolean> taken = viewModel != null ? viewModel.photoTaken : null;
            updateLiveDataRegistration(0, taken);
            boolean photoTaken = safeUnbox(taken != null ? taken.getValue() : null);
            ViewUtils.setVisible(container, !photoTaken && !existing);
            ViewUtils.setVisible(firstPhotoView, photoTaken || existing);
        }
        // 6 is bit 4 or bit 2. A null or missing value unboxes to false and leaves the button
        // disabled.
        if ((flags & 6) != 0) {
            LiveData<Boolean> enabled = viewModel != null ? viewModel.submitEnabled : null;
            updateLiveDataRegistration(1, enabled);
            submitButton.setButtonEnabled(safeUnbox(enabled != null ? enabled.getValue() : null));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 7 sets all three bits, so the first bind runs every block.
            dirtyFlags = 7;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Index 0 is photoTaken (bit 1) and any other index is submitEnabled (bit 2).
            // Returning true makes the base schedule a rebind.
            dirtyFlags |= localFieldId == 0 ? 1 : 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}

/*
 * Binds a ConditionalList's description, image and header into two text views and a rounded image,
 * and sends clicks on the content layout to an AnnouncementsViewModel. The setters record dirty
 * bits under the object's lock and request a rebind. executeBindings later takes and clears those
 * bits and touches only the views whose inputs changed. The click listener is attached on the full
 * rebind that invalidateAll requests during construction.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.ConditionalList;

public final class ViewConditionalBinding extends ConditionalItemBinding implements ClickListener2.ClickHandler {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    // Bits: 1 = conditionalList, 2 = conditionalItem, 4 = full rebind
    public long dirtyFlags = -1L;
    @NonNull
    public final RoundedImageView roundedImage;
    @Nullable
    public final ClickListener2 clickListener;

    static {
        viewIndexMap.put(R.id.chevron_icon_iv, 5);
    }

    public ViewConditionalBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // mapBindings collects six slots, indexes 0 to 5, from the view tree and passes them to
        // the private constructor.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexMap));
    }

    private ViewConditionalBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(view, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[1], bindingComponent);
        // Tags are cleared once the views are mapped, so they no longer carry binding markers.
        contentLayout.setTag(null);
        titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        roundedImage = (RoundedImageView) bindings[2];
        roundedImage.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
        // One listener with id 1 is created and reused, and its clicks arrive in handle.
        clickListener = new ClickListener2(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the click listener and
        // fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass keeps its bit for the next pass instead of losing it.
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        final ConditionalList item = mConditionalList;
        // Mask 5 combines the item bit 1 with the full-rebind bit 4. A change to only the view
        // model (bit 2) leaves the views untouched, because the view model is read only on click.
        long itemNonNullFlagMask = dirtyFlagsCopy & 5L;
        String itemImage = null;
        String itemDescription = null;
        String itemHeader = null;
        // With a null item the three strings stay null and are still written, which clears the
        // views.
        if (itemNonNullFlagMask != 0 && item != null) {
            itemImage = item.getImage();
            itemDescription = item.getDescription();
            itemHeader = item.getHeader();
        }
        if ((dirtyFlagsCopy & 4L) != 0) {
            contentLayout.setOnClickListener(clickListener);
        }
        if ((itemNonNullFlagMask) != 0) {
            // The description goes into titleText and the header into subtitleText.
            TextViewBindingAdapter.setText(this.titleText, itemDescription);
            PhotoBinder.setText(this.roundedImage, itemImage);
            TextViewBindingAdapter.setText(this.subtitleText, itemHeader);
        }
    }

    @Override
    public final void handle(final int option) {
        // Both fields are read at click time, so the latest item is used. A null view model
        // ignores the click, while a null item is still passed on.
        final ConditionalList item = mConditionalList;
        final AnnouncementsViewModel viewModel = mConditionalItem;
        if (viewModel != null) {
            viewModel.openCms(item);
        }
    }

    @Override
    public final void setConditionalList(@Nullable ConditionalList item) {
        this.mConditionalList = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void setConditionalItem(@Nullable AnnouncementsViewModel viewModel) {
        this.mConditionalItem = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with the full-rebind bit. That bit
            // already covers the view updates through mask 5.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for variable ids this binding does not own, telling the caller the value
        // was not applied.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setConditionalList((ConditionalList) variable);
        }
        else if (BR.viewModel == variableId) {
            setConditionalItem((AnnouncementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

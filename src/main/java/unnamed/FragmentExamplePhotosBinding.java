/*
 * Binds the example photos layout: the continue button is wired to OnboardingViewModel, and the
 * photo grid is only mapped. setViewModel stores the model and marks bit 1, while invalidateAll
 * marks bit 2. Only bit 2 makes executeBindings attach the click handler to the button. The
 * handler reads the model when clicked, so changing the model later needs no new listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.end_rent_flow.example_photo_onboarding.OnboardingEvent;
import com.allenia.moov.ui.end_rent_flow.example_photo_onboarding.OnboardingViewModel;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * Binding of the example photos screen (fragment_example_photos): how the four sides of the car
 * should look in the end photos, and the button that goes on to taking them.
 */
public final class FragmentExamplePhotosBinding extends ViewDataBinding implements ClickHandler.Listener {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The grid gets slot 2 but no field. With the root and the button, that makes the 3 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.example_photos_grid, 2);
    }

    @NonNull
    public final SkyButton continueButton;
    @Nullable
    public OnboardingViewModel viewModel;
    @NonNull
    private final ClickHandler callback;
    /**
     * Bit 1 means the view model was set and bit 2 means a full rebind was asked for.
     */
    private long dirtyFlags = -1L;

    public FragmentExamplePhotosBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentExamplePhotosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.continueButton = (SkyButton) bindings[1];
        this.continueButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Created before invalidateAll so it exists when the scheduled bind attaches it to the
        // button.
        this.callback = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void setViewModel(@Nullable OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Tells registered property callbacks about the new model before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** The continue button: the view model's Idle event, which leads to the photos. */
    @Override
    public void handle(int sourceId) {
        OnboardingViewModel viewModel = this.viewModel;
        // A click before a model is set does nothing.
        if (viewModel != null) {
            viewModel.mutableEvents.setValue(new Event<>(OnboardingEvent.Idle.INSTANCE));
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted. Any other id returns false, and a value of another
        // type fails the cast.
        if (variableId != BR.viewModel) return false;
        setViewModel((OnboardingViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change ever arrives here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A new model alone (bit 1) skips this, because the listener looks the model up at click
        // time.
        if ((dirtyFlags & 2) != 0) {
            SkyButtonBindingAdapters.setButtonOnClick(this.continueButton, this.callback);
        }
    }
}

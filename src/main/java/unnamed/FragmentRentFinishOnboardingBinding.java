/*
 * Data-binding class for the end-of-rent screen with a warning text and a close-doors button. The
 * button's click goes through a ClickHandler that calls back handle, which posts a Restart event
 * to the current view model if one is set. The dirtyFlags value drives rebinding: invalidateAll
 * sets it, and executeBindings takes and clears it under the lock and, when anything was pending,
 * attaches the click handler to the button.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.end_rent_flow.rent_finish_on_boarding.RentFinishEvent;
import com.allenia.moov.ui.end_rent_flow.rent_finish_on_boarding.RentFinishOnBoardingViewModel;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * Binding of the finish-rent screen (fragment_rent_finish_onboarding): the doors warning and the
 * button that asks the view model for the close-doors scan (Restart).
 */
public final class FragmentRentFinishOnboardingBinding extends ViewDataBinding implements ClickHandler.PaymentClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.warning_text, 1);
        sViewsWithIds.put(R.id.close_doors_button, 2);
    }

    @NonNull
    public final AppCompatTextView warningText;
    @NonNull
    public final SkyButton closeDoorsButton;
    @Bindable
    public RentFinishOnBoardingViewModel viewModel;

    /**
     * Created once with this binding as its callback and id 1; handle ignores the id, as this
     * screen has a single clickable view.
     */
    private final ClickHandler closeDoorsCallback = new ClickHandler(this, 1);
    /**
     * Starts at -1, all bits set, so the binding counts as pending even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public FragmentRentFinishOnboardingBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private FragmentRentFinishOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.warningText = (AppCompatTextView) bindings[1];
        this.closeDoorsButton = (SkyButton) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void setViewModel(@Nullable RentFinishOnBoardingViewModel viewModel) {
        this.viewModel = viewModel;
        // The click path reads the field when tapped, so a new model takes effect without a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public final void handle(int id) {
        // Copied to a local so the null check and the call see the same model even if the field
        // changes in between.
        RentFinishOnBoardingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.postEvent(RentFinishEvent.Restart.INSTANCE);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) return false;
        setViewModel((RentFinishOnBoardingViewModel) variable);
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means pending; executeBindings tests only for non-zero.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Swapping the flags under the lock means a concurrent invalidateAll is either handled
            // in this pass or leaves a non-zero value for the next one.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if (flags != 0) {
            SkyButtonBindingAdapters.setButtonOnClick(closeDoorsButton, closeDoorsCallback);
        }
    }
}

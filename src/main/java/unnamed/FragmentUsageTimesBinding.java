/*
 * Binds a layout of two buttons and a wheel picker to a ViewState. Each button gets a ClickHandler
 * carrying callback id 1 or 2, and a click comes back through handle(), which posts a
 * FirstButtonClick or SecondButtonClick event to the current view model's actionEvent. In
 * mDirtyFlags, bit value 1 marks a view model change and bit value 2 a full invalidation;
 * executeBindings consumes and clears both.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.widget.SkyButton;

public final class FragmentUsageTimesBinding extends WheelPickerBinding implements ClickHandler.PaymentClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickHandler mboundView2;
    @Nullable
    public final ClickHandler mboundView3;
    /**
     * -1 marks every bit dirty during construction; invalidateAll then narrows it to 2.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.wheel_picker, 3);
    }

    public FragmentUsageTimesBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 4 is the size of the bindings array: slot 0 is the root LinearLayout, 1 and 2 the
        // buttons, 3 the picker.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private FragmentUsageTimesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (SkyButton) bindings[1], (SkyButton) bindings[2], (WheelPicker) bindings[3]);
        this.mDirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Ids 1 and 2 must match the branches in handle(), or clicks are dropped.
        this.mboundView2 = new ClickHandler(this, 1);
        this.mboundView3 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void handle(int callbackId) {
        // A null view model, or any id other than 1 or 2, makes the click do nothing.
        if (callbackId != 1) {
            if (callbackId == 2) {
                ViewState viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.actionEvent.postValue(new Event<>(ViewAction.SecondButtonClick.INSTANCE));
                }
            }
        } else {
            ViewState viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.actionEvent.postValue(new Event<>(ViewAction.FirstButtonClick.INSTANCE));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and reset under the lock, so a setter running afterward marks them dirty
        // again for the next pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the invalidation bit reattaches the handlers; a view model change alone needs
        // nothing here because handle() reads viewModel at click time.
        if ((flags & 2) != 0L) {
            SkyButtonBindingAdapters.setButtonOnClick(this.firstButton, this.mboundView2);
            SkyButtonBindingAdapters.setButtonOnClick(this.secondButton, this.mboundView3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Other variable ids return false so the caller can tell the variable was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((ViewState) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setViewModel(@Nullable ViewState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}

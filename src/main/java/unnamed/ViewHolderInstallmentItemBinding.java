/*
 * Fills an instalment row: the check box shows the item's instalment text and is checked when the
 * view model's chosen count equals the item's count. setItem and setViewModel each raise their own
 * flag bit, 1 and 2, and request a rebind, while invalidateAll sets bit 4. executeBindings clears
 * every bit and rewrites both properties whichever bit was set.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;

import com.allenia.moov.network.responses.InstallmentResponse;

import java.util.Objects;

/**
 * Binding of an instalment row (view_holder_installment_item): the check box shows the option's
 * text and is checked while its count is the chosen one.
 */
public final class ViewHolderInstallmentItemBinding extends InstallmentItemBinding {
    private long mDirtyFlags = -1L;

    public ViewHolderInstallmentItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Only the root and the check box are mapped, so the array has two slots and no id table
        // is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewHolderInstallmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatCheckBox) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatch goes by the value's type, not by variableId: an Item goes to setItem, and null
        // goes there only while an item is held, which clears it. A null with no item held fails
        // the next check too and returns false.
        if (variable instanceof InstallmentResponse.Data.Item || variable == null && item != null) {
            setItem((InstallmentResponse.Data.Item) variable);
            return true;
        }
        if (variable instanceof InstallmentViewModel) {
            setViewModel((InstallmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable InstallmentResponse.Data.Item item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable InstallmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        InstallmentResponse.Data.Item item = this.item;
        InstallmentViewModel viewModel = this.viewModel;
        this.checkBox.setText(item != null ? item.getInstallmentText() : null);
        // A null count never matches: with 3 chosen and an item count of 3 the box is checked, but
        // with a null item count it stays unchecked whatever is chosen.
        this.checkBox.setChecked(item != null && viewModel != null && item.getInstallmentCount() != null
                && Objects.equals(viewModel.installmentCount.getValue(), item.getInstallmentCount()));
    }
}

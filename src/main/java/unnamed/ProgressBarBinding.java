/*
 * Data binding for a layout with a single progress bar and no bound variables. The constructor
 * maps the root into one slot, hands it to the base binding as the ProgressBar and requests a
 * first rebind. executeBindings only clears the dirty flag, since no values are written.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProgressBarBinding extends BaseProgressBinding {
    public long dirtyFlags = -1L;

    public ProgressBarBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // One slot and no id map, so slot 0 is the root view itself, cast to ProgressBar.
        super(dataBindingComponent, view, (ProgressBar) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.progressBar.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value, always returning true.
        return true;
    }
}

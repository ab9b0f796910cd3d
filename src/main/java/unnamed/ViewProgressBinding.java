/*
 * Binding of the progress overlay's layout, which has one root view and no binding expressions.
 * The constructor maps the single root slot, clears its tag and marks the binding pending.
 * executeBindings then only clears that mark, and setVariable refuses every variable.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the progress view laid over the map while it loads; it has no expressions.
 */
public final class ViewProgressBinding extends ViewDataBinding {
    private long mDirtyFlags = -1;

    public ViewProgressBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        super(component, view, 0);
        ((FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 1L;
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
        return false;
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
    }
}

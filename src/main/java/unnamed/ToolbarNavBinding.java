/*
 * Data-binding class for a layout whose root ConstraintLayout holds a toolbar and a navigation
 * host fragment container. It has no bindable variables, so its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.Toolbar;

public final class ToolbarNavBinding extends ToolbarNavBindingBase {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewIds.put(R.id.nav_host_fragment, 2);
    }

    public ToolbarNavBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Three slots are requested: the root plus the two mapped views.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private ToolbarNavBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (FragmentContainerView) bindings[2], (Toolbar) bindings[1]);
        // Starts fully dirty; invalidateAll then sets the flag to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // No variables exist to bind, so executing only clears the flag, under the same lock the
        // other methods use.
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
        // Accepts any variable id without storing anything.
        return true;
    }
}

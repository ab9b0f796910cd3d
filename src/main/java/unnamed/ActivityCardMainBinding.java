/*
 * Binds a layout holding a toolbar and a fragment container to typed view fields, with no data
 * variables to bind. The public constructor has the framework map the root and id-bearing views
 * into a three-slot array. The private constructor pulls the views from fixed slots. A single
 * dirty-flag long tracks whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * and executeBindings only clears it, so hasPendingBindings reports true between those two calls.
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

public final class ActivityCardMainBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView navHost;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as dirty even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }

    public ActivityCardMainBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 3 is the array size: the root in slot 0 plus the two ids registered above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityCardMainBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        navHost = (FragmentContainerView) bindings[2];
        toolbar = (Toolbar) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any variable id and value and stores nothing, so callers always see success.
        return true;
    }
}

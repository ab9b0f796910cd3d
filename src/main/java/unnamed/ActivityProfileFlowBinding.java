/*
 * View binding for a layout with a toolbar and a navigation host fragment under a ConstraintLayout
 * root, with no variables to bind. Unlike the end-rent binding, the root layout is used only to
 * clear its tag, and the parent receives just the host fragment and the toolbar.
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

public final class ActivityProfileFlowBinding extends ProfileFlowBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.nav_host_fragment, 2);
    }

    public ActivityProfileFlowBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills three slots: slot 0 is the root layout, and slots 1 and 2 come from
        // viewIdMap, with the toolbar first and then the host fragment.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
 }

    private ActivityProfileFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FragmentContainerView) bindings[2], (Toolbar) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the -1 set just above with 1 and requests a rebind, so
        // hasPendingBindings reports true until executeBindings clears the flags to 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * View binding for a layout whose ConstraintLayout root holds a toolbar and a navigation host
 * fragment, with no bound variables. The constructor maps the views into three slots, passes them
 * to the parent, registers itself on the root and schedules a first rebind. After that, the
 * methods here set dirtyFlags to 1 when a rebind is pending and to 0 once bindings run.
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

public final class ActivityEndRentFlowBinding extends EndRentFlowBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // These values are slots in the array that mapBindings returns: the toolbar goes to slot 1
        // and the host fragment to slot 2, while slot 0 holds the root layout.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.end_rent_flow_nav_host_fragment, 2);
    }

    public ActivityEndRentFlowBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
 }

    private ActivityEndRentFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FragmentContainerView) bindings[2], (ConstraintLayout) bindings[0], (Toolbar) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Returns true for any id, so every variable is reported as accepted even though none is
        // stored.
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

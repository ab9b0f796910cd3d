/*
 * Data-binding class for a layout whose root ConstraintLayout holds a toolbar and a fragment host.
 * The public constructor maps the view tree into a three-slot array using viewsWithIds. The
 * private constructor passes the toolbar and host to the parent binding, tags the root and calls
 * invalidateAll. dirtyFlags is shared under the object's lock: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view.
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

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.cleanliness.CleanlinessViewModel;
import com.allenia.moov.ui.widget.Toolbar;

public final class ActivityCleanlinessRatingBinding extends ToolbarFragmentBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Indexes must agree with the casts in the private constructor: slot 1 is read as the
        // Toolbar and slot 2 as the FragmentContainerView, while slot 0 is cast to the root
        // ConstraintLayout.
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.nav_host_fragment, 2);
    }

    public ActivityCleanlinessRatingBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 3 is the array size, one past the highest index stored in viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, viewsWithIds));
    }

    // The views are mapped once and handed on, since the super call must come first.
    private ActivityCleanlinessRatingBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (FragmentContainerView) bindings[2], (Toolbar) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted and returns true; any other id returns false, so the
        // caller can try another binding.
        if (BR.viewModel != variableId) {
            return false;
        }
        CleanlinessViewModel cleanlinessViewModel = (CleanlinessViewModel) variable;
        return true;
    }

    @Override
    public void setCleanliness(@Nullable CleanlinessViewModel cleanlinessViewModel) {
    }
}

/*
 * Holds the auth screen's four views, found once when the binding is built. The public constructor
 * gathers them with mapBindings into an array indexed by slot and hands it to the private one. The
 * private one casts each slot into its field and tags the root with this binding. With no
 * expressions and no observed fields, every binding hook does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * The views of activity_auth (AuthActivity): the toolbar, the sign-up step bar and the container
 * of the auth graph's screens. It binds no expressions.
 */
public final class ActivityAuthBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the array slot its view lands in, 1 to 4; slot 0 is the root view,
        // handled in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress_layout, 2);
        sViewsWithIds.put(R.id.step_progress, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final ProgressBar stepProgress;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public ActivityAuthBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Five is the array size, one more than the highest slot.
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private ActivityAuthBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Zero local fields: no observable data is watched.
        super(component, view, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.progressLayout = (LinearLayout) bindings[2];
        this.stepProgress = (ProgressBar) bindings[3];
        this.fragmentContainer = (FragmentContainerView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Stores this binding under its own tag key on the root, after the root's plain tag was
        // cleared just above.
        setRootTag(view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}

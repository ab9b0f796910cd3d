/*
 * Binds the splash layout, whose root is a FrameLayout with no named children and no variables.
 * Its only state is dirtyFlags: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether a pass is still owed. Each read and write of
 * the flags holds the binding's own monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allenia.moov.R;

/**
 * The splash screen: the app's name while the start checks run.
 */
public final class FragmentSplashBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty because no view needs an id mapping. mapBindings, given a one-slot array,
        // only places the root in slot 0, which the constructor then casts.
        sViewsWithIds = new SparseIntArray();
    }


    /**
     * Starts at -1 (all bits set), so the binding counts as pending from construction until the
     * first executeBindings.
     */
    private long dirtyFlags = -1L;

    public FragmentSplashBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 1, null, sViewsWithIds));
    }

    private FragmentSplashBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        ((FrameLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent, if any, only supplies layout parameters and the
        // view comes back detached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_splash, root, attachToRoot);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false inflate the layout's root detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

/*
 * Binds the special-for-me layout to its two views. The public constructor has mapBindings walk
 * the root into a three-slot array, and the private one casts slots 1 and 2 to the tab strip and
 * the pager. There are no variables or expressions, so every rebind pass does nothing and the
 * binding never reports pending work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allenia.moov.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The special-for-me page (fragment_special_for_me): its tabs over their pager.
 */
public final class FragmentSpecialForMeBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These numbers are the array slots the constructor reads back. Slot 0 is not read, and
        // the size passed to mapBindings (3) must exceed the largest slot.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentSpecialForMeBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentSpecialForMeBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, 0);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager2) bindings[2];
        setRootTag(root);
        invalidateAll();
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

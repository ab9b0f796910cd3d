/*
 * Abstract data binding base for a layout with a root ConstraintLayout, a TabLayout and a
 * ViewPager2, storing the views the generated subclass finds.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public TabbedPagerBinding2(Object bindingComponent,
                               android.view.View root,
                               ConstraintLayout rootLayout,
                               TabLayout tabLayout,
                               ViewPager2 viewPager) {
        // A local field count of 0 means no observable fields are tracked, so this binding never
        // reacts to data changes.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}

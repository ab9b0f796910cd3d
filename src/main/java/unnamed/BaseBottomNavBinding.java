/*
 * Data-binding holder for a layout with a bottom navigation bar, a non-swipeable view pager and an
 * included binding. The constructor stores the three views it receives and passes the root and
 * binding component up to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.allenia.moov.ui.widget.NonSwipeableViewPager;

public abstract class BaseBottomNavBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final NonSwipeableViewPager viewPager;

    @NonNull
    public final VehicleDetailSheetBinding toolbarLayout;

    public BaseBottomNavBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNavigation, NonSwipeableViewPager viewPager, VehicleDetailSheetBinding toolbarLayout) {
        // The 1 tells ViewDataBinding how many local observable fields this binding tracks.
        super(_bindingComponent, _root, 1);
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
        this.toolbarLayout = toolbarLayout;
    }
}

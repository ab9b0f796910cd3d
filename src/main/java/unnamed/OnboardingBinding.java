/*
 * Abstract data binding that holds four views of an onboarding layout, a worm dots indicator, a
 * constraint layout, a button and a view pager, for subclasses to fill and to refresh through
 * refreshState.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class OnboardingBinding extends ViewDataBinding {
    @NonNull
    public final WormDotsIndicator dotsIndicator;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ViewPager viewPager;

    public OnboardingBinding(Object _bindingComponent, View _root, WormDotsIndicator dotsIndicator, ConstraintLayout layout, AppCompatButton button, ViewPager viewPager) {
        // The zero is the local field count, so no observable fields are tracked at this level.
        super(_bindingComponent, _root, 0);
        this.dotsIndicator = dotsIndicator;
        this.layout = layout;
        this.button = button;
        this.viewPager = viewPager;
    }

    public abstract void refreshState();
}

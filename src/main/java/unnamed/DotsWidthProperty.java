/*
 * Lets a dynamic animation read and write the width of the indicator's dot view, applying each new
 * width by changing its layout params and then requesting layout.
 */
package unnamed;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class DotsWidthProperty extends FloatPropertyCompat<View> {
    public final WormDotsIndicator indicator;

    public DotsWidthProperty(WormDotsIndicator indicator) {
        super("DotsWidth");
        this.indicator = indicator;
    }

    @Override
    public float getValue(View object) {
        // The animated object argument is not used; the width always comes from the indicator's
        // dot view.
        Intrinsics.checkNotNullParameter(object, "object");
        View dotView = this.indicator.dotIndicatorView;
        Intrinsics.checkNotNull(dotView);
        return (float) dotView.getLayoutParams().width;
    }

    @Override
    public void setValue(View object, float value) {
        Intrinsics.checkNotNullParameter(object, "object");
        View dotView = this.indicator.dotIndicatorView;
        Intrinsics.checkNotNull(dotView);
        // The cast truncates toward zero, so an animated value of 12.9 becomes a width of 12
        // pixels.
        dotView.getLayoutParams().width = (int) value;
        dotView = this.indicator.dotIndicatorView;
        Intrinsics.checkNotNull(dotView);
        // Changing the layout params alone does not re-measure the view, so layout is requested
        // after each write.
        dotView.requestLayout();
    }
}

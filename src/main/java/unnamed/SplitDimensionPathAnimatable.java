/*
 * Point animatable built from separate x and y animatables. a() builds each axis's animation and
 * joins them into one hc2 point animation. Keyframes cannot be read as one list, and c() is true
 * only when both axes report true.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class SplitDimensionPathAnimatable implements w8<PointF, PointF> {
    public final i8 xAnimatable;
    public final i8 yAnimatable;

    public SplitDimensionPathAnimatable(i8 xAnimatable, i8 yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override
    public final pd<PointF, PointF> a() {
        pd<Float, Float> xAnimation = this.xAnimatable.a();
        pd<Float, Float> yAnimation = this.yAnimatable.a();
        // The casts require both axis animations to be pa0 instances. Any other type throws
        // ClassCastException.
        return new hc2((pa0) xAnimation, (pa0) yAnimation);
    }

    @Override
    public final List<sz0<PointF>> b() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean c() {
        return this.xAnimatable.c() && this.yAnimatable.c();
    }
}

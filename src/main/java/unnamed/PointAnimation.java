/*
 * Combines two float animations into one animated point. Setting progress passes it to the x and y
 * animations, copies their current values into a reused PointF, and notifies every listener.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public final class PointAnimation extends DataSource2 {
    /**
     * getValue returns this same instance every time, and each progress change overwrites it, so a
     * caller that needs a stable value must copy it.
     */
    public final PointF point = new PointF();
    public final DataSource2<Float, Float> xAnimation;
    public final DataSource2<Float, Float> yAnimation;

    public PointAnimation(FloatKeyframeAnimation2 floatKeyframeAnimation2, FloatKeyframeAnimation2 floatKeyframeAnimation22) {
        super(Collections.emptyList());
        this.xAnimation = floatKeyframeAnimation2;
        this.yAnimation = floatKeyframeAnimation22;
        // This call runs after both animations are assigned, so the point holds initial values.
        // The base constructor itself gets no keyframes.
        setProgress(this.progress);
    }

    @Override // unnamed.DataSource2
    public final void setProgress(float f) {
        DataSource2<Float, Float> dataSource2 = this.xAnimation;
        dataSource2.setProgress(f);
        DataSource2<Float, Float> dataSource22 = this.yAnimation;
        dataSource22.setProgress(f);
        this.point.set(dataSource2.getValue().floatValue(), dataSource22.getValue().floatValue());
        for (int i = 0; i < this.listeners.size(); i++) {
            ((DataSource2.AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    @Override // unnamed.DataSource2
    public final Object getValue() {
        return this.point;
    }

    @Override // unnamed.DataSource2
    public final Object getKeyframeValue(Keyframe keyframe, float f) {
        // The keyframe and fraction are ignored; the result reflects the last progress set.
        return this.point;
    }
}

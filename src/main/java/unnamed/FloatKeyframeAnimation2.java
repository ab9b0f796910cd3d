/*
 * Keyframe animation over float values: getValue boxes the result of interpolateValue, and
 * currentValue passes in the current keyframe and its interpolated progress. A registered
 * valueCallback may supply the value first. Otherwise the keyframe's start and end are cached on
 * the keyframe itself and interpolated by the progress fraction.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class FloatKeyframeAnimation2 extends KeyframeAnimation {
    public FloatKeyframeAnimation2(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return Float.valueOf(interpolateValue(keyframe, f));
    }

    public final float interpolateValue(Keyframe<Float> keyframe, float f) {
        // Both ends must be present, so a keyframe missing either one throws instead of
        // interpolating.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueHolder3<Float> valueHolder3 = this.valueCallback;
        Object startValue = keyframe.startValue;
        if (valueHolder3 != null) {
            keyframe.endFrame.floatValue();
            Object endValue = keyframe.endValue;
            getLinearCurrentKeyframeProgress();
            // A non-null result from the callback wins, and a null one falls through to plain
            // interpolation.
            Float f2 = (Float) valueHolder3.resolve(startValue, endValue);
            if (f2 != null) {
                return f2;
            }
        }
        // -3987645.8f marks a cache slot that has not been filled yet, so each keyframe unboxes
        // its start and end once and reuses them afterwards.
        if (keyframe.cachedStart == -3987645.8f) {
            keyframe.cachedStart = (Float) startValue;
        }
        float f3 = keyframe.cachedStart;
        if (keyframe.cachedEnd == -3987645.8f) {
            keyframe.cachedEnd = keyframe.endValue.floatValue();
        }
        float f4 = keyframe.cachedEnd;
        PointF point = MiscUtils.pathFromDataCurrentPoint;
        return MathUtilsLite.interpolate(f4, f3, f, f3);
    }

    public final float currentValue() {
        return interpolateValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }
}

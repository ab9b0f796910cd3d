/*
 * Interpolates integer keyframe values in a straight line, and lets a value callback replace the
 * result. getValue boxes the result of getIntValue. getIntValue takes the start and end values,
 * caches them in the keyframe's i and j fields, and returns start plus progress times (end minus
 * start), truncated toward zero.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeAnimation<Integer> {
    public final int getIntValue(Keyframe<Integer> keyframe, float f) {
        Integer num;
        Integer num2 = keyframe.startValue;
        // If either the start or the end value is missing, it throws IllegalStateException before
        // any callback runs.
        if (num2 == null || (num = keyframe.endValue) == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int iIntValue = num2.intValue();
        int iIntValue2 = num.intValue();
        LottieValueCallback<Integer> lottieValueCallback = this.valueCallback;
        // A non-null result from the callback is returned as-is. A null result falls through to
        // the plain interpolation.
        if (lottieValueCallback != null) {
            keyframe.f.floatValue();
            Integer num3 = keyframe.endValue;
            e();
            Integer num4 = (Integer) lottieValueCallback.a(num2, num3);
            if (num4 != null) {
                return num4.intValue();
            }
        }
        // 784923401 marks a value that has not been cached yet
        if (keyframe.i == 784923401) {
            keyframe.i = iIntValue;
        }
        int i = keyframe.i;
        if (keyframe.j == 784923401) {
            keyframe.j = iIntValue2;
        }
        int i2 = keyframe.j;
        PointF pointF = GeometryUtils.tempPoint;
        // Example: start 10, end 20, f 0.25 gives 0.25*10+10 = 12.5, which becomes 12. f is not
        // clamped, so values outside 0 to 1 extrapolate.
        return (int) ((f * (i2 - i)) + i);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return Integer.valueOf(getIntValue(keyframe, f));
    }

    public IntegerKeyframeAnimation(List<Keyframe<Integer>> list) {
        super(list);
    }
}

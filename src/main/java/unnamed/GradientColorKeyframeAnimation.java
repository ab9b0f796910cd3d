/*
 * Keyframe animation for gradients. It interpolates, index by index, the weights and int values of
 * two WeightedIndexData keyframes. The results go into one output object whose arrays are sized
 * from the first keyframe. getValue overwrites and returns that same instance on every call, so a
 * caller must read it before the next call.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class GradientColorKeyframeAnimation extends KeyframeAnimation {
    public final WeightedIndexData gradientValues;

    public GradientColorKeyframeAnimation(List list) {
        super(list);
        int i10;
        // Output length comes from the first keyframe's start value; a null start gives
        // zero-length arrays.
        WeightedIndexData weightedIndexData = (WeightedIndexData) ((Keyframe) list.get(0)).startValue;
        if (weightedIndexData == null) {
            i10 = 0;
        } else {
            i10 = weightedIndexData.indices.length;
        }
        this.gradientValues = new WeightedIndexData(new float[i10], new int[i10]);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f10) {
        WeightedIndexData start = (WeightedIndexData) keyframe.startValue;
        WeightedIndexData end = (WeightedIndexData) keyframe.endValue;
        WeightedIndexData gradientValues = this.gradientValues;
        int[] startIndices = start.indices;
        int length = startIndices.length;
        int[] endIndices = end.indices;
        // Start and end must have equal lengths. Both must also be no longer than the output
        // arrays, or the writes below go out of bounds.
        if (length != endIndices.length) {
            throw new IllegalArgumentException(StringBuilderUtils.appendAndToString(new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                    .append(startIndices.length).append(" vs "), endIndices.length, ")"));
        }
        for (int index = 0; index < startIndices.length; index++) {
            float startWeight = start.weights[index];
            float endWeight = end.weights[index];
            PointF point = GeometryUtils.tempPoint;
            // Combines the start and end weights with progress f10 and stores the result at the
            // same index of the shared output.
            float weight = Interpolation.lerp(endWeight, startWeight, f10, startWeight);
            gradientValues.weights[index] = weight;
            // The int at this index is computed by CommonUtils.evaluateColor from the start and
            // end ints and f10.
            int value = CommonUtils.evaluateColor(f10, startIndices[index], endIndices[index]);
            gradientValues.indices[index] = value;
        }
        return gradientValues;
    }
}

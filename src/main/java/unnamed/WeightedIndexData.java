/*
 * Holds a float weight array and an int index array, assigned as given without copying.
 */
package unnamed;

public final class WeightedIndexData {
    public final float[] weights;
    public final int[] indices;

    public WeightedIndexData(float[] weights, int[] indices) {
        this.weights = weights;
        this.indices = indices;
    }
}

/*
 * Holds a point with an averaged size and the number of observations merged into it, and tests and
 * merges new observations.
 */
package unnamed;

public final class EstimatedPoint extends Point2D {

    private final float estimatedModuleSize;
    private final int count;

    public EstimatedPoint(float x, float y, float estimatedModuleSize, int count) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }

    /**
     * Takes y before x. Example: at (10, 10) with estimate 4, isNear(5, 13, 8) passes both
     * distance checks (3 and 2 are at most 5) and the size gap 1 is within 1.0, so it returns
     * true.
     */
    public final boolean isNear(float moduleSize, float y, float x) {
        if (Math.abs(y - getY()) <= moduleSize && Math.abs(x - getX()) <= moduleSize) {
            float abs = Math.abs(moduleSize - this.estimatedModuleSize);
            return abs <= 1.0f || abs <= this.estimatedModuleSize;
        }
        return false;
    }

    /**
     * Returns a new point of count-weighted averages and leaves this one unchanged. Example: count
     * 2 at x 10 merged with x 13 gives (20 + 13) / 3 = 11 and count 3.
     */
    public final EstimatedPoint combineEstimate(float y, float x, float newModuleSize) {
        int count = this.count + 1;
        float combinedX = ((getX() * this.count) + x) / count;
        float previousCount = this.count;
        return new EstimatedPoint(combinedX, ((getY() * previousCount) + y) / count, ((this.count * this.estimatedModuleSize) + newModuleSize) / count, count);
    }

    public final int getCount() {
        return this.count;
    }

    public final float getEstimatedModuleSize() {
        return this.estimatedModuleSize;
    }
}

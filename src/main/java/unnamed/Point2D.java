/*
 * Immutable float point with Euclidean distance, exact value equality, and a triangle reordering.
 * sortTriangle finds the vertex opposite the longest side and puts it in the middle of the array.
 * It orders the other two by the sign of a cross product.
 */
package unnamed;

public class Point2D {
    private final float x;
    private final float y;

    public Point2D(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public static float distance(Point2D point2D, Point2D point2D2) {
        float f = point2D.x;
        float f2 = point2D.y;
        float f3 = f - point2D2.x;
        float f4 = f2 - point2D2.y;
        // The square root of dx² + dy²; for example (0,0) to (3,4) gives 5.
        return (float) Math.sqrt((f4 * f4) + (f3 * f3));
    }

    /**
     * The array must hold at least three points, or indexing throws; it is rewritten in place.
     */
    public static void sortTriangle(Point2D[] point2DArr) {
        float distance = distance(point2DArr[0], point2DArr[1]);
        float distance2 = distance(point2DArr[1], point2DArr[2]);
        float distance3 = distance(point2DArr[0], point2DArr[2]);
        Point2D point2D = point2DArr[0];
        Point2D point2D2 = point2DArr[1];
        Point2D point2D3 = point2DArr[2];
        // With d12 largest, ties included, p0 stays the vertex; with d02 largest it becomes p1,
        // otherwise p2.
        if (distance2 < distance || distance2 < distance3) {
            if (distance3 < distance2 || distance3 < distance) {
                point2D = point2DArr[2];
                point2D2 = point2DArr[0];
                point2D3 = point2DArr[1];
            } else {
                point2D = point2DArr[1];
                point2D2 = point2DArr[0];
                point2D3 = point2DArr[2];
            }
        }
        float f = point2D.x;
        float f2 = point2D.y;
        float f3 = point2D3.x - f;
        float f4 = (point2D2.y - f2) * f3;
        float f5 = point2D3.y - f2;
        // A negative cross product swaps the outer points. For example vertex (0,0) with (0,1) and
        // (1,0) gives 1, so there is no swap and the result is [(0,1),(0,0),(1,0)].
        if (f4 - ((point2D2.x - f) * f5) < 0.0f) {
            Point2D point2D4 = point2D3;
            point2D3 = point2D2;
            point2D2 = point2D4;
        }
        point2DArr[0] = point2D2;
        point2DArr[1] = point2D;
        point2DArr[2] = point2D3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Point2D)) {
            return false;
        }
        Point2D point2D = (Point2D) obj;
        // Exact float comparison, so points differing by any rounding are unequal.
        return this.x == point2D.x && this.y == point2D.y;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    @Override
    public final String toString() {
        // Formats as "(x,y)", for example "(1.5,2.0)".
        return "(" + this.x + "," + this.y + ")";
    }
}

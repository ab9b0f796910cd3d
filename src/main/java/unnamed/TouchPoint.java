/*
 * Holds a fixed x/y touch position and a mutable moved flag, initially false.
 */
package unnamed;

public final class TouchPoint {

    public final float x;

    public final float y;

    public boolean moved = false;

    public TouchPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

/*
 * Mutable pair of float width and height, 1 by 1 by default. toString gives "2.0x3.5" for width 2
 * and height 3.5.
 */
package unnamed;

public final class FloatSize {
    public float width;
    public float height;

    public FloatSize() {
        this(1.0f, 1.0f);
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.width + "x" + this.height;
    }

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}

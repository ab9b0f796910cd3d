/*
 * Holds a pixel width and height, both of which must be positive, and compares them by value.
 */
package unnamed;

import androidx.annotation.Px;

public final class Size extends SizeSpec {
    public final int height;
    public final int width;

    public Size(@Px int width, @Px int height) {
        this.width = width;
        this.height = height;
        boolean valid = true;
        // Fields are assigned before the check, but a zero or negative value in either dimension
        // still throws, so no invalid Size is ever returned.
        if (width <= 0 || height <= 0) {
            valid = false;
        }
        if (!valid) {
            throw new IllegalArgumentException("Width and height must be > 0.".toString());
        }
    }

    public final String toString() {
        StringBuilder writer = new StringBuilder("PixelSize(width=").append(this.width).append(", height=");
        return StringHelper.appendAll(writer, this.height, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Size) {
            Size size = (Size) obj;
            if (this.width == size.width && this.height == size.height) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Example: width 3 and height 4 give 3 * 31 + 4 = 97.
        return (this.width * 31) + this.height;
    }
}

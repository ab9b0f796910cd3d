/*
 * Immutable width and height pair, ordered by area and printed as WxH; transpose swaps the two
 * sides.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class Size2 implements Comparable<Size2> {
    public final int width;
    public final int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int compareTo(@NonNull Size2 other) {
        // Subtracting areas orders sizes by area: 4x3 against 2x5 gives 12 - 10 = 2. Equal areas
        // such as 2x6 and 3x4 compare as 0 even though equals is false.
        return this.width * this.height - other.width * other.height;
    }

    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (this == other) {
            return true;
        } else {
            if (other instanceof Size2) {
                Size2 otherSize = (Size2) other;
                return this.width == otherSize.width && this.height == otherSize.height;
            } else {
                return false;
            }
        }
    }

    public final Size2 transpose() {
        return new Size2(this.height, this.width);
    }

    public int hashCode() {
        int result = this.width;
        // Rotating width by 16 bits before XOR-ing in height keeps transposed sizes apart: 1x0
        // hashes to 65536 but 0x1 hashes to 1.
        result = result << 16 | result >>> 16;
        return result ^ this.height;
    }

    @NonNull
    public String toString() {
        return width + "x" + height;
    }
}

/*
 * Base class for a fixed-size grid of greyscale bytes, read row by row or as a whole matrix. By
 * default subclasses cannot crop and cannot rotate. toString renders the grid as ASCII art, one
 * character per pixel and one line per row.
 */
package unnamed;

public abstract class LuminanceSource {
    private final int height;
    private final int width;

    public LuminanceSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public abstract byte[] getMatrix();

    /**
     * Implementations may fill and return the passed array or return a different one; callers must
     * use the returned array.
     */
    public abstract byte[] getRow(int y, byte[] row);

    public final int getWidth() {
        return this.width;
    }

    public boolean isCropSupported() {
        return false;
    }

    public LuminanceSource rotateCounterClockwise() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }

    @Override
    public final String toString() {
        char c;
        int width = this.width;
        // One buffer is reused for every row; it is replaced by whatever getRow returns.
        byte[] row = new byte[width];
        StringBuilder sb = new StringBuilder((width + 1) * this.height);
        for (int y = 0; y < this.height; y++) {
            row = getRow(y, row);
            for (int x = 0; x < this.width; x++) {
                // Masking with 255 reads the byte as unsigned, so -100 becomes 156.
                int luminance = row[x] & 255;
                // Darkest quarter (0 to 63) prints '#', then '+' up to 127, '.' up to 191, and a
                // space for 192 to 255; 156 therefore prints '.'.
                if (luminance < 64) {
                    c = '#';
                } else {
                    c = luminance < 128 ? '+' : luminance < 192 ? '.' : ' ';
                }
                sb.append(c);
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}

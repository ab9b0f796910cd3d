/*
 * Wraps another PixelSource and reports every byte as 0xFF minus its value, at the delegate's
 * width and height. Rotation wraps the rotated delegate, so the inversion survives a rotation.
 */
package unnamed;

public final class InvertingByteSource extends PixelSource {
    private final PixelSource delegate;

    public InvertingByteSource(PixelSource delegate) {
        super(delegate.getWidth(), delegate.getHeight());
        this.delegate = delegate;
    }

    @Override
    public final byte[] getMatrix() {
        byte[] source = this.delegate.getMatrix();
        int size = this.getWidth() * this.getHeight();
        byte[] inverted = new byte[size];
        // Masking with 0xFF reads the signed byte as 0 to 255. For example, byte -1 becomes 255
        // and inverts to 0, and 16 inverts to 239.
        for(int i = 0; i < size; ++i) {
            inverted[i] = (byte)(0xFF - (source[i] & 0xFF));
        }
        return inverted;
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        // The inversion is done in place on the array the delegate returns, which may be the row
        // buffer the caller passed in.
        byte[] inverted = this.delegate.getRow(y, row);
        for(int x = 0; x < this.getWidth(); ++x) {
            inverted[x] = (byte)(0xFF - (inverted[x] & 0xFF));
        }
        return inverted;
    }

    @Override
    public final boolean isCropSupported() {
        return this.delegate.isCropSupported();
    }

    @Override
    public final PixelSource rotateCounterClockwise() {
        return new InvertingByteSource(this.delegate.rotateCounterClockwise());
    }
}

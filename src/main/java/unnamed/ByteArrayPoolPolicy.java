/*
 * Describes byte arrays to an array pool: tag "ByteArrayPool", one byte per element, new arrays
 * from new byte[i], and size as array length.
 */
package unnamed;

public final class ByteArrayPoolPolicy implements ArrayPoolAdapter<byte[]> {
    @Override
    public final String getTag() {
        return "ByteArrayPool";
    }

    @Override
    public final int getSizeMultiplier() {
        return 1;
    }

    @Override
    public final byte[] newArray(int i) {
        return new byte[i];
    }

    @Override
    public final int sizeOf(byte[] bArr) {
        return bArr.length;
    }
}

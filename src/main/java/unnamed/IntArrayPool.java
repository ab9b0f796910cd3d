/*
 * Describes int[] to a generic array pool: its length, a 4-byte element size, a tag, and
 * allocation of new zero-filled arrays.
 */
package unnamed;

public final class IntArrayPool implements ArrayAdapterInterface<int[]> {

    @Override
    public final int getArrayLength(Object array) {
        return ((int[]) array).length;
    }

    @Override
    public final int getElementSizeInBytes() {
        // A Java int is 32 bits, which is 4 bytes.
        return 4;
    }

    @Override
    public final String getTag() {
        return "IntegerArrayPool";
    }

    @Override
    public final Object newArray(int size) {
        return new int[size];
    }
}

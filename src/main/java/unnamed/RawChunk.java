/*
 * Pairs an int code with a byte payload, keeping the array reference as given.
 */
package unnamed;

public final class RawChunk {
    public final int code;
    public final byte[] payload;

    public RawChunk(int code, byte[] payload) {
        this.code = code;
        this.payload = payload;
    }
}

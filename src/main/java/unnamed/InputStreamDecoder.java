/*
 * Decoder for ByteArrayLoader that wraps the array in a new ByteArrayInputStream on each call, so
 * each load reads from the start with its own position.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class InputStreamDecoder implements ByteArrayLoader.b<InputStream> {
    public InputStreamDecoder() {
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public InputStream decode(byte[] data) {
        return new ByteArrayInputStream(data);
    }
}

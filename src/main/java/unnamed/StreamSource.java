/*
 * Named source whose openStream returns an InputStream for given options or throws IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource {
    InputStream openStream(StreamRequest.Options options) throws IOException;

    String getName();
}

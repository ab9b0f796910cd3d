/*
 * Closeable base whose close() closes the stream from getStream(), leaving subclasses to supply
 * only the stream and its metadata.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class CloseableSource implements Closeable {
    public abstract EventStore getStream();

    @Override
    public final void close() throws IOException {
        getStream().close();
    }

    public abstract SourceMetadata getMetadata();
}

/*
 * A Callable that, when run, passes its stored stream and a null encoding to JsonStreamLoader.load
 * and returns the result. This lets the load run on any executor.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class StreamReadTask implements Callable {
    public final InputStream stream;
    public final String encoding;

    public StreamReadTask(ByteArrayInputStream stream) {
        this.stream = stream;
        this.encoding = null;
    }

    @Override
    public final Object call() throws Exception {
       return JsonStreamLoader.load(stream, encoding);
    }
}

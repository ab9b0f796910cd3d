/*
 * Discards everything: write skips the given byte count in the source, and close, flush and
 * timeout do nothing.
 */
package unnamed;

import java.io.EOFException;

public final class NullSink implements Sink {
    @Override
    public void write(Buffer source, long j) throws EOFException {
        source.skip(j);
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }
}

/*
 * A Source that hands read, timeout and close straight to a wrapped Source. read is not final, so
 * subclasses can override it to see or change bytes as they pass.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements Source {
    private final Source delegate;

    /**
     * A null delegate is rejected here, so later calls can rely on it.
     */
    public ForwardingSource(Source delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    public final Source _deprecated_delegate() {
        return this.delegate;
    }

    public final Source delegate() {
        return this.delegate;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public NoopTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public String toString() {
        // Prints the runtime simple class name with the delegate's toString in parentheses.
        return getClass().getSimpleName() + "(" + this.delegate + ')';
    }
}

/*
 * Carries a written and total byte count and passes them to the callback's a method when run, so
 * the call can be posted to another thread. The stored callback must be a GraphRequest.e, or run
 * throws ClassCastException.
 */
package unnamed;

import com.facebook.GraphRequest;

public final class CallbackRunnable2 implements Runnable {
    public final GraphRequest.b callback;
    public final long bytesWritten;
    public final long totalBytes;

    public CallbackRunnable2(GraphRequest.b callback, long bytesWritten, long totalBytes) {
        this.callback = callback;
        this.bytesWritten = bytesWritten;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        GraphRequest.e typedCallback = (GraphRequest.e) this.callback;
        typedCallback.a(this.bytesWritten, this.totalBytes);
    }
}

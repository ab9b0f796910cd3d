package unnamed;

import com.facebook.GraphRequest;

public final class CallbackRunnable2 implements Runnable {
    public final GraphRequest.b callback;

    public CallbackRunnable2(GraphRequest.b callback, long totalBytes, long bytesWritten) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Throws ClassCastException unless callback is a GraphRequest.e.
        GraphRequest.e typedCallback = (GraphRequest.e) this.callback;
        typedCallback.a();
    }
}

/*
 * Output stream that keeps no data and only counts the bytes written to it, crediting them to
 * whichever GraphRequest is current and to a running batch total. setCurrentRequest picks the
 * request and reuses its tracker if one exists. addProgress creates a tracker on the first write
 * for a request, so requests that are never written to get no tracker.
 */
package unnamed;

import android.os.Handler;

import com.facebook.GraphRequest;

import java.io.OutputStream;
import java.util.HashMap;

public final class RequestProgressOutputStream extends OutputStream implements CurrentRequestHolder {
    public int batchBytes;
    public final Handler callbackHandler;
    public GraphRequest currentRequest;
    public RequestProgressTracker currentProgress;
    public final HashMap progressByRequest;

    public RequestProgressOutputStream(Handler callbackHandler) {
        this.callbackHandler = callbackHandler;
        this.progressByRequest = new HashMap();
    }

    @Override
    public void setCurrentRequest(GraphRequest request) {
        this.currentRequest = request;
        RequestProgressTracker progress = request != null ? (RequestProgressTracker)this.progressByRequest.get(request) : null;
        this.currentProgress = progress;
    }

    public final void addProgress(long bytes) {
        GraphRequest request = this.currentRequest;
        // Bytes written while no request is current are dropped and are not added to batchBytes
        // either.
        if (request == null) {
            return;
        }
        if (this.currentProgress == null) {
            RequestProgressTracker tracker = new RequestProgressTracker(this.callbackHandler, request);
            this.currentProgress = tracker;
            this.progressByRequest.put(request, tracker);
        }
        final RequestProgressTracker currentProgress = this.currentProgress;
        if (currentProgress != null) {
            currentProgress.progress += bytes;
        }
        // Example: 3 bytes for request A, 5 for B, then 2 for A again gives A 5, B 5 and
        // batchBytes 10.
        this.batchBytes += (int) bytes;
    }

    @Override
    public void write(byte[] buffer) {
        Intrinsics.f(buffer, "buffer");
        addProgress((long)buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        Intrinsics.f(buffer, "buffer");
        // Only the length counts; the offset and the contents are never read.
        addProgress((long)length);
    }

    @Override
    public void write(int oneByte) {
        addProgress(1L);
    }
}

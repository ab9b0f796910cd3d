/*
 * Tracks upload progress for one GraphRequest and reports it to the request's progress callback.
 * The report is either posted to a handler or made by a direct call. A caller updates
 * currentProgress and maxProgress, then calls notifyProgress. That call reports only when progress
 * has grown past lastReportedProgress, and only then does it advance lastReportedProgress.
 */
package unnamed;

import android.os.Handler;

import com.facebook.GraphRequest;

public final class RequestProgressNotifier {

    public final Handler handler;
    public final GraphRequest request;
    public final long threshold;
    public long currentProgress;
    public long lastReportedProgress;
    public long maxProgress;

    public RequestProgressNotifier(Handler handler, GraphRequest request) {
        this.handler = handler;
        this.request = request;
        BackgroundExecutor executor = BackgroundExecutor.INSTANCE;
        SdkValidator.ensureInitialized();
        // Read once, after ensureInitialized, from BackgroundExecutor's shared counter, so later
        // changes to the counter are not seen here.
        this.threshold = BackgroundExecutor.counter.get();
    }

    public final void notifyProgress() {
        long progress = this.currentProgress;
        if (progress > this.lastReportedProgress) {
            GraphRequest.b callback = this.request.g;
            long max = this.maxProgress;

            // Nothing is reported while max is zero or negative, or when the callback is not the
            // progress variant. A post that returns false is not retried, because only a null
            // handler leads to the direct call.
            if (max > 0L && callback instanceof GraphRequest.e) {
                Handler handler = this.handler;
                // Without a handler the callback is invoked directly
                if ((handler == null ? null : Boolean.valueOf(handler.post(new CallbackRunnable2(callback, progress, max)))) == null) {
                    ((GraphRequest.e) callback).a(progress, max);
                }

                // Records the reported point, so the same value is not reported twice.
                this.lastReportedProgress = this.currentProgress;
            }
        }

    }
}

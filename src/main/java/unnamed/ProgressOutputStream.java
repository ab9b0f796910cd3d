/*
 * Output stream wrapper that forwards every write to the underlying stream and counts the bytes,
 * both for the request currently being written and for the whole batch. setCurrentRequest selects
 * that request's tracker from the shared progress map. Each counter reports once it has grown by
 * at least its threshold since its last report or has reached its maximum. close sends a final
 * report for every tracker and for the batch.
 */
package unnamed;

import android.os.Handler;

import com.facebook.GraphRequest;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ProgressOutputStream extends FilterOutputStream implements RequestAwareStream {
    public static final int INIT_MARKER;
    /**
     * Bytes written across all requests since construction.
     */
    public long batchProgress;
    /**
     * The batchProgress value at the last batch report. reportBatchProgress does nothing until
     * batchProgress moves past it.
     */
    public long lastReportedProgress;
    public RequestProgressTracker currentRequestProgress;
    /**
     * Read once at construction, after the SDK initialization check, so later changes to the
     * config setting do not affect this stream.
     */
    public final long threshold;
    public final GraphRequestList requests;
    public final Map<GraphRequest, RequestProgressTracker> progressMap;
    public final long maxProgress;

    static {
        INIT_MARKER = 0;
    }

    public ProgressOutputStream(FilterOutputStream stream, GraphRequestList requests, HashMap progressMap, long maxProgress) {
        super(stream);
        Intrinsics.checkNotNullParameter(progressMap, "progressMap");
        this.requests = requests;
        this.progressMap = progressMap;
        this.maxProgress = maxProgress;
        SdkConfig sdkConfig = SdkConfig.INSTANCE;
        SdkValidation.ensureSdkInitialized();
        this.threshold = SdkConfig.progressThreshold.get();
    }

    @Override // java.io.FilterOutputStream
    public final void close() throws IOException {
        // The underlying stream is closed first, and only then do the trackers and the batch get
        // their final report. If the close throws, no reports are made.
        super.close();
        for (RequestProgressTracker requestProgress : this.progressMap.values()) {
            requestProgress.reportProgress();
        }
        reportBatchProgress();
    }

    @Override // java.io.FilterOutputStream
    public final void write(byte[] bArr) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "buffer");
        this.out.write(bArr);
        addProgress(bArr.length);
    }

    @Override // java.io.FilterOutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "buffer");
        this.out.write(bArr, i, i2);
        // Adds i2, the number of bytes written, not the buffer length. Writing 100 bytes from
        // offset 50 of a 4096-byte buffer adds 100.
        addProgress((long) i2);
    }

    @Override // java.io.FilterOutputStream
    public final void write(int i) throws IOException {
        this.out.write(i);
        addProgress(1);
    }

    /**
     * With no current request, only the batch counter grows. Example: threshold 1024 and last
     * report at 0. Writes of 600 and then 500 bytes bring the count to 1100, which is at least 0 +
     * 1024, so the second write triggers a report.
     */
    public final void addProgress(long j) {
        RequestProgressTracker requestProgress = this.currentRequestProgress;
        if (requestProgress != null) {
            long j2 = requestProgress.progress + j;
            requestProgress.progress = j2;
            if (j2 >= requestProgress.lastReported + requestProgress.threshold || j2 >= requestProgress.maxProgress) {
                requestProgress.reportProgress();
            }
        }
        long j3 = this.batchProgress + j;
        this.batchProgress = j3;
        // Reaching maxProgress forces a report even below the threshold, so the last bytes are
        // reported without waiting for another full threshold.
        if (j3 >= this.lastReportedProgress + this.threshold || j3 >= this.maxProgress) {
            reportBatchProgress();
        }
    }

    public final void reportBatchProgress() {
        // Skips the callbacks when nothing has been written since the last report, so the call
        // from close adds no duplicate notification.
        if (this.batchProgress > this.lastReportedProgress) {
            GraphRequestList requestList = this.requests;
            for (GraphRequestList.GraphRequestBatchCallback graphRequestBatchCallback : (ArrayList<GraphRequestList.GraphRequestBatchCallback>) requestList.callbacks) {
                if (graphRequestBatchCallback instanceof GraphRequestList.GraphRequestBatchFinishCallback) {
                    Handler handler = requestList.callbackHandler;
                    // handler.post returns a boolean that is never null here. The direct
                    // onBatchFinished call therefore runs only when there is no callback handler;
                    // otherwise the notification is posted to the handler.
                    if ((handler == null ? null : Boolean.valueOf(handler.post(new ActionRunnable(1, graphRequestBatchCallback, this)))) == null) {
                        ((GraphRequestList.GraphRequestBatchFinishCallback) graphRequestBatchCallback).onBatchFinished();
                    }
                }
            }
            // Updated after notifying, so the next report needs another threshold of bytes beyond
            // this point.
            this.lastReportedProgress = this.batchProgress;
        }
    }

    @Override
    public final void setCurrentRequest(GraphRequest request) {
        // A null request, or one not in progressMap, leaves no current tracker, so later writes
        // count toward the batch only.
        this.currentRequestProgress = request != null ? this.progressMap.get(request) : null;
    }
}

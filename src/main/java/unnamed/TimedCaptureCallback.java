/*
 * Wraps a capture callback with a time limit. onStart stamps the start time, and each completed
 * capture after that aborts the wrapped callback once the limit has passed without completion. For
 * example, with a 2000 ms limit started at time T, a capture completing after T + 2000 aborts
 * unless isCompleted is already true.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class TimedCaptureCallback extends Camera2CaptureCallback {

    public final long timeoutMillis;
    public final CameraCaptureBase callback;
    /**
     * Start time in milliseconds. It stays 0 until onStart runs, so onStart must come first.
     */
    public long lastTimestamp;

    public TimedCaptureCallback(long timeoutMillis, @NonNull Camera2CaptureCallback callback) {
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
    }

    @Override
    public final void onCaptureCompleted(@NonNull com.otaliastudios.cameraview.engine.b camera, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
        super.onCaptureCompleted(camera, request, result);
        if (!this.isCompleted() && System.currentTimeMillis() > lastTimestamp + timeoutMillis) {
            callback.abort(camera);
        }
    }

    @Override
    public final void onStart(@NonNull CaptureActionHolder state) {
        lastTimestamp = System.currentTimeMillis();
        super.onStart(state);
    }

    @NonNull
    @Override
    public final CameraCaptureBase getDelegate() {
        return callback;
    }
}

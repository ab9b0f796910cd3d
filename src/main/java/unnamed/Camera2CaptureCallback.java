/*
 * Wraps another capture action and forwards each capture callback to the action that subclasses
 * return from getDelegate. start stores the holder and subscribes to the delegate's state changes,
 * so this action mirrors each state the delegate reports; only then does it start the delegate.
 * cancel and the progressed and completed callbacks pass straight through. onCaptureStarted runs
 * the base handling before forwarding.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = 21)
public abstract class Camera2CaptureCallback extends CameraCaptureBase {

    /**
     * start calls this twice, adding the listener to the first result and starting the second, so
     * it must return the same action each time for state mirroring to work.
     */
    @NonNull
    public abstract CameraCaptureBase getDelegate();

    @Override // unnamed.CameraCaptureBase
    public final void onCaptureProgressed(@NonNull com.otaliastudios.cameraview.engine.b engine, @NonNull CaptureRequest captureRequest, @NonNull CaptureResult captureResult) {
        getDelegate().onCaptureProgressed(engine, captureRequest, captureResult);
    }

    @Override // unnamed.CameraCaptureBase
    public void onCaptureCompleted(@NonNull com.otaliastudios.cameraview.engine.b engine, @NonNull CaptureRequest captureRequest, @NonNull TotalCaptureResult totalCaptureResult) {
        getDelegate().onCaptureCompleted(engine, captureRequest, totalCaptureResult);
    }

    @Override // unnamed.CameraCaptureBase
    public final void onCaptureStarted(@NonNull com.otaliastudios.cameraview.engine.b engine, @NonNull CaptureRequest captureRequest) {
        super.onCaptureStarted(engine, captureRequest);
        getDelegate().onCaptureStarted(engine, captureRequest);
    }

    @Override // unnamed.CameraCaptureBase
    public void start(@NonNull ApiLevel21Marker apiLevel21Marker) {
        this.holder = apiLevel21Marker;
        // The listener is added before the delegate starts, so state changes reported while
        // starting are not missed.
        getDelegate().addCallback(new ActionResultListener() {

            @Override // unnamed.ActionResultListener
            public final void onResult(@NonNull CaptureAction captureAction, int i) {
                // Every state the delegate reports is copied onto this wrapper, including the
                // final one, before the listener removes itself.
                Camera2CaptureCallback.this.setState(i);
                // Integer.MAX_VALUE marks the final state; stop listening then
                if (i == Integer.MAX_VALUE) {
                    captureAction.removeCallback(this);
                }
            }
        });
        getDelegate().start(apiLevel21Marker);
    }

    @Override // unnamed.CameraCaptureBase
    public final void cancel(@NonNull ApiLevel21Marker apiLevel21Marker) {
        // Only the delegate is cancelled; this wrapper's state changes only through the listener
        // added in start.
        getDelegate().cancel(apiLevel21Marker);
    }
}

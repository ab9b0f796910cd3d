/*
 * Camera action that, when started, keeps the holder, passes the holder's d0 to the engine's c0,
 * and sets CONTROL_AE_LOCK and CONTROL_AWB_LOCK to false on that same d0. It then calls h0 on the
 * holder and sets its own state to Integer.MAX_VALUE.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.engine.Camera2Engine;

public final class Camera2PreviewAction extends CameraCaptureBase {
    public final Camera2Engine engine;

    public Camera2PreviewAction(Camera2Engine engine) {
        this.engine = engine;
    }

    @Override // unnamed.CameraCaptureBase
    public final void onStart(@NonNull ApiLevel21Marker holder) {
        this.holder = holder;
        Camera2Engine holderEngine = (Camera2Engine) holder;
        this.engine.c0(holderEngine.d0);
        Camera2Engine activeEngine = (Camera2Engine) holder;
        activeEngine.d0.set(CaptureRequest.CONTROL_AE_LOCK, Boolean.FALSE);
        activeEngine.d0.set(CaptureRequest.CONTROL_AWB_LOCK, Boolean.FALSE);
        activeEngine.h0();
        setState(Integer.MAX_VALUE);
    }
}

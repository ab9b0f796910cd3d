/*
 * Turns raw device orientation degrees into 0, 90, 180 or 270 and stores the value in the shared
 * OrientationHolder. On each change it forwards the value to the CameraView reached through
 * holder.listener, sets a RotationController and posts a task with a display-adjusted rotation. An
 * unknown orientation (-1) keeps the last stored rotation, or 0 if none is stored.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import com.otaliastudios.cameraview.CameraView;

public final class OrientationChangeListener extends OrientationEventListener {
    public final OrientationHolder orientationHolder;

    public OrientationChangeListener(OrientationHolder orientationHolder, Context context) {
        super(context, 3);
        this.orientationHolder = orientationHolder;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        OrientationHolder holder = this.orientationHolder;
        int rotation;
        if (orientation == -1) {
            rotation = holder.rotation;
            if (rotation == -1) {
                rotation = 0;
            }
        } else if (orientation < 315 && orientation >= 45) {
            if (orientation >= 45 && orientation < 135) {
                rotation = 90;
            } else if (orientation >= 135 && orientation < 225) {
                rotation = 180;
            } else if (orientation >= 225 && orientation < 315) {
                rotation = 270;
            } else {
                rotation = 0;
            }
        } else {
            rotation = 0;
        }
        // Only a real change does anything, so repeated readings in the same bucket are ignored.
        if (rotation != holder.rotation) {
            holder.rotation = rotation;
            CameraView.c callbacks = (CameraView.c) holder.listener;
            Object[] args = {"onDeviceOrientationChanged", rotation};
            callbacks.a.a(1, args);
            CameraView view = callbacks.this$0;
            int displayOffset = view.q.g;
            // When view.b_3 is false, the controller gets (360 - view.q.g) % 360, so 90 becomes
            // 270. Otherwise it gets the device rotation itself.
            if (!view.b_3) {
                int deviceRotation = (360 - displayOffset) % 360;
                RotationController rotationController = view.r.G;
                RotationController.validateRotation(deviceRotation);
                rotationController.rotation = deviceRotation;
                rotationController.apply();
            } else {
                RotationController rotationController = view.r.G;
                RotationController.validateRotation(rotation);
                rotationController.rotation = rotation;
                rotationController.apply();
            }
            // For example, rotation 270 with view.q.g of 180 gives (270 + 180) % 360 = 90.
            int previewRotation = (rotation + displayOffset) % 360;
            view.m.post(new com.otaliastudios.cameraview.h(callbacks, previewRotation));
        }
    }
}

/*
 * Feeds a JPEG to a CameraView as if its engine had produced it. deliverPicture fills a
 * PictureResult.Stub and dispatches it through the view's camera callbacks. It then idles the main
 * looper, blocks until a task queued through WorkerHandler has run, and idles again.
 */
package com.otaliastudios.cameraview;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.internal.WorkerHandler;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The host's camera for CameraView (test side, in the library's package to reach its engine
 * callback): a picture reaches the view's listeners as the camera engine hands it over. Like a user,
 * who looks at the photo before going on, it returns once the listeners have the picture saved:
 * PictureResult.toFile/toBitmap work on the library's worker thread and answer on the main looper,
 * and a test tapping on at once would race that thread (under load the app would see no photo yet).
 */
public final class HostCamera {
    private HostCamera() {
    }

    public static void deliverPicture(CameraView view, byte[] jpeg, int width, int height) {
        PictureResult.Stub stub = new PictureResult.Stub();
        // Non-snapshot, unrotated, back-facing JPEG at the caller's width and height; listeners
        // see these as the picture's metadata.
        stub.isSnapshot = false;
        stub.rotation = 0;
        stub.size = new Size(width, height);
        stub.facing = Facing.BACK;
        stub.format = PictureFormat.JPEG;
        stub.data = jpeg;
        view.mCameraCallbacks.dispatchOnPictureTaken(stub);
        shadowOf(Looper.getMainLooper()).idle(); // the listeners get the picture and start saving it
        CountDownLatch saved = new CountDownLatch(1);
        WorkerHandler.execute(saved::countDown); // after the saving, on the same worker thread
        try {
            // The 30-second bound turns a stuck save into an IllegalStateException instead of a
            // hung test.
            if (!saved.await(30, TimeUnit.SECONDS)) throw new IllegalStateException("the camera's worker did not save the picture");
        } catch (InterruptedException e) {
            // An interrupt is rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle(); // the listeners are told where it is
    }
}

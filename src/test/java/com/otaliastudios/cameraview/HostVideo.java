/*
 * deliverVideo fills a VideoResult.Stub with a fixed 720x1280 front-facing snapshot that points at
 * the caller's file. It fires recording-end before video-taken, and it returns without idling the
 * main looper, so the caller runs it.
 */
package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.size.Size;

import java.io.File;

/**
 * The host's camera for a recording (test side, in the library's package to reach its engine
 * callback): the recording ends and the view's listeners get its file as from the camera engine.
 * No real video can come out of these machines: the file holds the bytes the caller gives.
 */
public final class HostVideo {
    private HostVideo() {
    }

    public static void deliverVideo(CameraView view, File file) {
        VideoResult.Stub stub = new VideoResult.Stub();
        stub.isSnapshot = true;
        stub.size = new Size(720, 1280);
        stub.facing = Facing.FRONT;
        stub.file = file;
        view.mCameraCallbacks.dispatchOnVideoRecordingEnd();
        view.mCameraCallbacks.dispatchOnVideoTaken(stub);
    }
}

/*
 * Starts recording the registration video when invoked. It marks the view model as uploading,
 * starts a countdown sized from the repository's video text, and records a snapshot into a
 * timestamped MP4 file. It then records select-item and Adjust events and marks the photo as
 * taken.
 */
package unnamed;

import android.os.Environment;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.allenia.moov.network.responses.VideoTextResponse;
import com.allenia.moov.ui.auth.video.camera.VideoCameraFragment;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoRecordStarter extends Lambda implements Function0 {
    public final VideoCameraFragment fragment;

    public VideoRecordStarter(VideoCameraFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = VideoCameraFragment.initialIndex;
        this.fragment.getViewModel().isUploading.postValue(Boolean.TRUE);
        VideoTextResponse videoText = this.fragment.getViewModel().repository.getVideoText();
        // With no video text, the duration falls to 0, so the countdown is given zero
        // milliseconds.
        int totalDuration = videoText != null ? videoText.getTotalDuration() : 0;
        // Seconds become milliseconds, so a 30-second total gives 30000. The started timer is
        // stored on the fragment.
        this.fragment.setCountdownTimer(new VideoCountdownTimer(this.fragment, totalDuration * 1000).start());
        // Naming the file after the current milliseconds keeps each recording's name distinct
        // within the public Pictures directory.
        File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".mp4");
        CameraViewBinding binding = this.fragment.getBinding();
        binding.cameraView.takeVideoSnapshot(outputFile);
        Analytics2.trackSelectItem("Video Start", "Registration", "");
        Adjust.trackEvent(new AdjustEvent("crg42z"));
        // postValue allows this to be called from any thread, and observers get the value on the
        // main thread.
        this.fragment.getViewModel().isPhotoTaken.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.os.Environment;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.otaliastudios.cameraview.engine.orchestrator.CameraState;
import com.allenia.moov.network.responses.VideoTextResponse;
import com.allenia.moov.ui.auth.video.camera.CameraViewModel;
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

    /**
     * Starts recording and its countdown together, so the timer tracks the recording length.
     */
    @Override
    public final Object invoke() {
        int i = VideoCameraFragment.initialIndex;
        ((CameraViewModel) this.fragment.getViewModel()).isUploading.postValue(Boolean.TRUE);
        VideoTextResponse videoText = this.fragment.getSharedViewModel().getVideoTextResponse();
        // With no video text the duration is 0, so the timer gets zero milliseconds.
        int totalDuration = videoText != null ? videoText.getTotalDuration() : 0;
        // Seconds to milliseconds, e.g. a total duration of 30 gives 30000.
        this.fragment.countDownTimer = new VideoCountdownTimer(this.fragment, totalDuration * 1000).start();
        // A timestamp name gives each recording its own file in the public Pictures folder.
        File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".mp4");
        CameraViewBinding binding = this.fragment.getBinding();
        com.otaliastudios.cameraview.j.a result = new com.otaliastudios.cameraview.j.a();
        com.otaliastudios.cameraview.engine.d engine = binding.cameraView.r;
        engine.getClass();
        CameraState state = CameraState.BIND;
        // The snapshot is queued on the engine's orchestrator at the BIND state, not run right
        // here.
        engine.d.e("take video snapshot", state, new TakeVideoCallback(engine, result, outputFile));
        binding.cameraView.m.post(new PreviewRunnable(binding.cameraView));
        Analytics2.trackEvent("Video Start", "Registration", "");
        Adjust.trackEvent(new AdjustEvent("crg42z"));
        ((CameraViewModel) this.fragment.getViewModel()).isPhotoTaken.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

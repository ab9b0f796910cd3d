/*
 * Six-second countdown that ticks once per second. When it finishes, it posts false to the
 * fragment view model's isLoading; postValue queues the update for the main thread.
 */
package unnamed;

import android.os.CountDownTimer;

import com.allenia.moov.ui.auth.video.camera.VideoCameraFragment;

public final class VideoRecordTimer extends CountDownTimer {
    public final VideoCameraFragment fragment;

    public VideoRecordTimer(VideoCameraFragment videoCameraFragment) {
        super(6000L, 1000L);
        this.fragment = videoCameraFragment;
    }

    @Override
    public final void onFinish() {
        this.fragment.getViewModel().isLoading.postValue(Boolean.FALSE);
    }

    @Override
    public final void onTick(long l) {
    }
}

/*
 * Counts down a video recording in one-second ticks: each tick shows the script segment for the
 * seconds left, and the finish stops recording on the fragment's camera view and clears its
 * photo-taken and uploading flags.
 */
package unnamed;

import android.os.CountDownTimer;

import com.allenia.moov.ui.auth.video.camera.VideoCameraFragment;

import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCountdownTimer extends CountDownTimer {
  public final VideoCameraFragment fragment;

  public VideoCountdownTimer(VideoCameraFragment videoCameraFragment, long millisInFuture) {
    super(millisInFuture, 1000L);
    this.fragment = videoCameraFragment;
  }

  @Override
  public final void onFinish() {
    VideoCameraFragment fragment = this.fragment;
    fragment.getBinding().cameraView.stopVideo();
    fragment.getViewModel().isPhotoTaken.postValue(Boolean.FALSE);
    fragment.getViewModel().isUploading.postValue(Boolean.FALSE);
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    // Integer division floors, so 4999 ms left gives a count of 4.
    int count = (int) (millisUntilFinished / 1000);
    VideoCameraFragment fragment = this.fragment;
    Pair[] pairs = fragment.getAgreementSegments();
    // agreementSegments must be set before the first tick.
    if (pairs == null) {
      Intrinsics.throwUninitializedPropertyAccessException("agreementSegments");
      // Not reached, since the helper above always throws.
      throw null;
    } else {
      // The first segment whose IntRange contains count wins; if none does, a
      // NoSuchElementException is thrown.
      for (Pair pair : pairs) {
        Object agreementSegments = pair.getSecond();
        if (((kotlin.ranges.IntRange) agreementSegments).contains(count)) {
          String scriptAndRange = (String) pair.getFirst();
          fragment.getViewModel().message.postValue(scriptAndRange);
          fragment.getViewModel().count.postValue(count);
          return;
        }
      }

      throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
  }
}

/*
 * Shows a one-second countdown on the video camera fragment from a counter shared with the caller,
 * then hides the countdown text and runs onFinished.
 */
package unnamed

import android.os.CountDownTimer
import com.allenia.moov.ui.auth.video.camera.VideoCameraFragment
import unnamed.setVisible

/**
 * The countdown before the selfie video is recorded: each second the screen shows the counter's
 * number and counts it down; at the end the countdown hides and [onFinished] starts recording.
 */
class DelayTimer(
    private val fragment: VideoCameraFragment,
    private val counter: CountdownCounter,
    private val onFinished: () -> Any?,
    millis: Long,
) : CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // A counter at zero or below leaves the text alone. The value is shown before it is
        // decremented, so a counter of 3 shows 3, 2, 1, and any later ticks do nothing.
        if (counter.value <= 0) return
        fragment.binding.countDownTextView.setVisible(true)
        fragment.binding.countDownTextView.text = counter.value.toString()
        counter.value--
    }

    override fun onFinish() {
        fragment.binding.countDownTextView.setVisible(false)
        onFinished()
    }
}

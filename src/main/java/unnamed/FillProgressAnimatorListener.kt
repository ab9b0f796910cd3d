/*
 * Drives a FillProgressLayout from a ValueAnimator: each frame stores the animated Int as
 * currentProgress, calls setProgress with fillProgress and schedules a redraw on the next
 * animation frame.
 */
package unnamed

import android.animation.ValueAnimator
import androidx.core.view.ViewCompat
import com.allenia.moov.ui.widget.FillProgressLayout

class FillProgressAnimatorListener(val layout: FillProgressLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        with(layout) {
            currentProgress = valueAnimator.animatedValue as Int
            setProgress(fillProgress)
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }
}

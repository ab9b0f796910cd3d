/*
 * On every animation frame, sets the button container's layout width to the animator's current int
 * value. When the animated value equals targetWidth it passes that width to the optional
 * completion block. The animator must produce Int values, because the cast fails otherwise.
 */
package unnamed

import android.animation.ValueAnimator
import com.allenia.moov.ui.widget.GetirButton

/**
 * Widens or narrows the button's price area with the animation; at the target width the
 * completion block runs with it.
 */
class WidthUpdateListener(
    private val button: GetirButton,
    private val targetWidth: Int,
    private val completionBlock: ((Int) -> Unit)?,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val width = animation.animatedValue as Int
        // Assigning layoutParams back, and not only changing its width, makes the container ask
        // for a new layout, so each frame's width takes effect.
        button.binding.container.layoutParams = button.binding.container.layoutParams.apply { this.width = width }
        // The block runs only on an exact match: animating from 100 to 240 calls it with 240 on
        // the frame that reaches 240, and never if the end value differs from targetWidth.
        if (width == targetWidth) completionBlock?.invoke(width)
    }
}

/*
 * Feeds touches to a gesture detector but always returns false, so the view keeps handling them. A
 * fling reports a swipe only when its sideways travel exceeds its vertical travel and reaches 100
 * px.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A touch listener that reports horizontal swipes (a fling mostly sideways); the touch itself goes
 * on to the view.
 */
abstract class SwipeGestureListener(context: Context?) : View.OnTouchListener {

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // With no start event, dx and dy are 0, so the fling is refused.
            val dx = e2.x - (e1?.x ?: e2.x)
            // For example, start x 300 and end x 150 with dy 40 gives dx -150. That is mostly
            // sideways and at least 100, so onSwipeLeft is called.
            if (abs(dx) <= abs(e2.y - (e1?.y ?: e2.y)) || abs(dx) < MIN_DISTANCE) return false
            if (dx < 0) onSwipeLeft() else onSwipeRight()
            return true
        }
    })

    abstract fun onSwipeLeft()

    abstract fun onSwipeRight()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        return false
    }

    private companion object {
        const val MIN_DISTANCE = 100
    }
}

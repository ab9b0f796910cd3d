/*
 * Sends one pointer's down, move and up events at y 300, with x going 600, 400 and 100, 10 ms
 * apart, straight into the view's dispatchTouchEvent.
 */
package com.allenia.moov.walkpack

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

/** The user's finger flings across a view from right to left (a pager turns to its next page). */
object Swipe {
    @JvmStatic
    fun left(view: View) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 600f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 100f).forEachIndexed { i, (action, x) ->
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, action, x, 300f, 0))
        }
    }
}

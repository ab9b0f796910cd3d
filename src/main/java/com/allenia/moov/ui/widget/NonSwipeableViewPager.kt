/*
 * A ViewPager that neither intercepts nor handles touches, so swiping never changes the page; only
 * code does.
 */
package com.allenia.moov.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}

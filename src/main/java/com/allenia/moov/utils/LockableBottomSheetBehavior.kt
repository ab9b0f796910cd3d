/*
 * Bottom-sheet behavior that can be locked in place. While swipeEnabled is true, every override
 * defers to BottomSheetBehavior. After disableSwipe, each touch and nested-scroll hook either
 * returns false or returns without calling super, so drags, flings and scrolls inside the sheet no
 * longer move it.
 */
package com.allenia.moov.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LockableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    /**
     * Starts true, and only disableSwipe changes it. Nothing sets it back, so once locked the
     * sheet stays locked for the life of this behavior instance.
     */
    private var swipeEnabled = true

    constructor() : super() {}
    /**
     * CoordinatorLayout uses this constructor when the behavior is named in a layout's
     * layout_behavior attribute.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        // Returning false means the sheet never claims the gesture, so touches go on to its
        // children.
        return if (!swipeEnabled) {
            false
        } else super.onInterceptTouchEvent(parent, child, event)
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return if (!swipeEnabled) {
            false
        } else super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Leaving consumed untouched gives the whole dy back to the scrolling child, so the sheet
        // does not take any of it.
        if (!swipeEnabled) {
            //SUPER NOT CALLED
            return
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Declining here means CoordinatorLayout sends this behavior no further nested-scroll
        // calls for that gesture.
        return if (!swipeEnabled) {
            false
        } else super.onStartNestedScroll(
            coordinatorLayout,
            child,
            directTargetChild,
            target,
            axes,
            type
        )
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        type: Int
    ) {
        if (!swipeEnabled) {
            //SUPER NOT CALLED
            return
        }
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return if (!swipeEnabled) {
            false
        } else super.onTouchEvent(parent, child, event)
    }

    /**
     * This is the one-way switch for all the guards above, and it can be called at any point after
     * construction.
     */
    fun disableSwipe() {
        swipeEnabled = false
    }
}

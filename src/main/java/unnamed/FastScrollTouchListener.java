/*
 * Lets a finger drag the fast scroller. Down and move events turn the touch point into a fraction
 * along the scroller, set the scroller position to it and pass it to FastScroller.a; up clears the
 * flag o and starts the hide animation. The listener reads and writes FastScroller's fields o, p,
 * q and d directly.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public final class FastScrollTouchListener implements View.OnTouchListener {

    public final FastScroller scroller;

    public FastScrollTouchListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Sent on every event so parent views do not intercept the drag.
        scroller.requestDisallowInterceptTouchEvent(true);
        // Only the first down of a gesture calls onGrabbed, and only when q is set and a handle
        // behavior exists; moves skip it.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            //moving by touch
            if (scroller.q != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                HandleViewProvider provider = scroller.p;
                if (provider.getHandleBehavior() != null) {
                    provider.getHandleBehavior().onGrabbed();
                }
            }

            scroller.o = true;
            float calculatedPosition;
            // c() picks the Y axis, otherwise X. getLocationInWindow overwrites both location
            // entries, so their starting values do not matter. Example: a touch 300 px below the
            // parent's top, with a 1000 px scroller and a 200 px d, gives 300 / 800 = 0.375; the
            // value is not clamped, so touches past either end give values below 0 or above 1.
            if (scroller.c()) {
                float rawY = event.getRawY();
                int[] location = {0, (int) scroller.d.getY()};
                ((View) scroller.d.getParent()).getLocationInWindow(location);
                calculatedPosition = (rawY - location[1]) / (scroller.getHeight() - (scroller.d.getHeight()));
            } else {
                float rawX = event.getRawX();
                int[] location = {(int) scroller.d.getX(), 0};
                ((View) scroller.d.getParent()).getLocationInWindow(location);
                calculatedPosition = (rawX - location[0]) / (scroller.getWidth() - (scroller.d.getWidth()));
            }

            scroller.setScrollerPosition(calculatedPosition);
            FastScroller.a(scroller, calculatedPosition);
            // Down and move are consumed; actions other than these and up return false.
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            scroller.o = false;
            // The hide animation starts only after running animations are stopped, and only when q
            // is set and a behavior exists.
            if (scroller.q != null) {
                HandleViewProvider provider = scroller.p;
                if (provider.getHandleBehavior() != null) {
                    HandleAnimator animator = (HandleAnimator) provider.getHandleBehavior().animator;
                    animator.stopAnimations();
                    animator.hideAnimator.start();
                }
            }
            return true;
        }
        return false;
    }
}

/*
 * Feeds every touch to a gesture detector and returns its answer. A fling counts only when its
 * horizontal speed exceeds its vertical speed. A negative x speed (leftward) calls onNext, and a
 * positive one calls onPrevious.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** A touch listener that turns a horizontal fling into the next (to the left) or previous step. */
public abstract class StepNavigatorBase implements View.OnTouchListener {
    private final GestureDetector detector;

    public StepNavigatorBase(Context context) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // For example, x speed -1200 and y speed 300 calls onNext; equal speeds are
                // refused and the fling is not consumed.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                if (velocityX < 0) onNext(); else onPrevious();
                return true;
            }
        });
    }

    public abstract void onNext();

    public abstract void onPrevious();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}

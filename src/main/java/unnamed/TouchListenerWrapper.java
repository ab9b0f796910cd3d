/*
 * Calls holder.callback.onDone when a touch is lifted and always returns false, so the view still
 * gets every event. The callback is read at each lift, so replacing it on the holder takes effect
 * at once.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch that ends on the view hands its holder's callback the end of the input; the touch goes
 * on to the view.
 */
public final class TouchListenerWrapper implements View.OnTouchListener {
    private final CallbackHolder holder;

    public TouchListenerWrapper(CallbackHolder holder) {
        this.holder = holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            holder.callback.onDone();
        }
        return false;
    }
}

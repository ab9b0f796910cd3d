/*
 * Turns a tap on a text view's end drawable into the holder callback's onDone and consumes that
 * touch. Any other touch returns false, so the view handles it normally.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A touch on a text field's end drawable (its clear icon) hands over to the holder's callback;
 * other touches go on to the field.
 */
public final class CallbackTouchListener implements View.OnTouchListener {
    public final CallbackHolder holder;

    public CallbackTouchListener(CallbackHolder holder) {
        this.holder = holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right-hand drawable, and it is null when none is
        // set.
        Drawable end = ((TextView) view).getCompoundDrawables()[2];
        if (event.getAction() == MotionEvent.ACTION_UP && end != null
                && event.getX() >= view.getWidth() - view.getPaddingRight() - end.getBounds().width()) {
            holder.callback.onDone();
            return true;
        }
        return false;
    }
}

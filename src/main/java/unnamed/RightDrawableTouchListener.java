/*
 * A lifted touch over the field's right drawable calls onAction and is consumed; any other event
 * returns false and reaches the field, so it still types and moves the cursor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Passes a tap on a text field's right-hand drawable to its listener; other touches go on to the
 * field (typing, moving the cursor).
 */
public final class RightDrawableTouchListener implements View.OnTouchListener {
    private final ActionListenerBinder listener;

    public RightDrawableTouchListener(ActionListenerBinder listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Drawable right = ((TextView) view).getCompoundDrawables()[2];
        // Index 2 is the right drawable. For example, with width 600, right padding 24 and a
        // drawable 48 wide, only x of 528 or more counts.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= view.getWidth() - view.getPaddingRight() - right.getBounds().width()) {
            listener.onAction();
            return true;
        }
        return false;
    }
}

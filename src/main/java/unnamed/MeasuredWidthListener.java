/*
 * Passes the view to callback each time its measured width settles on a new positive value, and
 * detaches from layout passes once a pass repeats the last reported width.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

public final class MeasuredWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Function1 callback;
    /**
     * Null until the first report, so the removal check cannot fire before a width has been
     * delivered.
     */
    public Integer lastWidth;
    public final View view;

    public MeasuredWidthListener(View view, Function1 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        Integer lastWidth = this.lastWidth;
        View view = this.view;
        // Once the reported width no longer changes, stop listening.
        if (lastWidth != null && lastWidth.intValue() == view.getMeasuredWidth()) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            return;
        }
        // A zero-sized view is skipped without recording anything. Example: widths 0, 320, 320
        // give one callback, then removal.
        if (view.getMeasuredWidth() <= 0 || view.getMeasuredHeight() <= 0) {
            return;
        }
        Integer previousWidth = this.lastWidth;
        int measuredWidth = view.getMeasuredWidth();
        if (previousWidth != null && previousWidth.intValue() == measuredWidth) {
            return;
        }
        this.lastWidth = Integer.valueOf(view.getMeasuredWidth());
        this.callback.invoke(view);
    }
}

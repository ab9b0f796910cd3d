/*
 * Turns touches on DelayedClickSpan text into either a click or a long press. On touch down, the
 * span under the finger is locked and selected, and a 500 ms timer starts. Lifting first calls
 * onClick. If the timer fires first, it calls resetAfterDelay and clears the pending span, so the
 * later lift clicks nothing. Moving off the span, or any other action, unlocks the span and
 * removes the selection. The static pressed flag is shared between the timer and every instance.
 */
package unnamed;

import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class ClickGate extends LinkMovementMethod {
    public static ClickGate instance;
    /**
     * Static, so it is shared by all instances. The move and other-action branches clear it, which
     * stops a pending timer from acting.
     */
    public static boolean pressed;
    public DelayedClickSpan pendingSpan;

    /**
     * Converts the touch point to layout coordinates by removing padding and adding scroll, then
     * maps it to a line and a character offset. An offset equal to the line end or one before it
     * returns null, as does an offset the layout rejects. Otherwise the first span at that offset
     * is returned.
     */
    public static DelayedClickSpan findClickableSpan(TextView textView, Spannable spannable, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int left = x - textView.getTotalPaddingLeft();
        int top = y - textView.getTotalPaddingTop();
        int right = left + textView.getScrollX();
        int bottom = top + textView.getScrollY();
        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(bottom);
        int offset;
        try {
            offset = layout.getOffsetForHorizontal(line, (float) right);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
        int lineEnd = layout.getLineEnd(line);
        if (offset != lineEnd && offset != lineEnd - 1) {
            Object[] objects = spannable.getSpans(offset, offset, DelayedClickSpan.class);
            Intrinsics.checkExpressionValueIsNotNull(objects, "link");
            boolean noSpans = objects.length == 0;
            if (true ^ noSpans) {
                return (DelayedClickSpan) objects[0];
            }
        }
        return null;
    }

    @Override
    public final boolean onTouchEvent(final TextView textView, final Spannable spannable, MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        Intrinsics.checkParameterIsNotNull(spannable, "spannable");
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Action 0 is MotionEvent.ACTION_DOWN. With no span under the finger, nothing is tracked
        // and the event is still consumed.
        if (event.getAction() == 0) {
            DelayedClickSpan delayedClickSpan = findClickableSpan(textView, spannable, event);
            this.pendingSpan = delayedClickSpan;
            if (delayedClickSpan != null) {
                delayedClickSpan.clickLocked = true;
                pressed = true;
                // a press held for 500 ms counts as a long click
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // Runs on the thread that created the Handler. It acts only if pressed is
                        // still set and no lift has cleared pendingSpan in the meantime.
                        if (ClickGate.pressed) {
                            ClickGate gate = ClickGate.this;
                            if (gate.pendingSpan != null) {
                                if (textView.isHapticFeedbackEnabled()) {
                                    textView.setHapticFeedbackEnabled(true);
                                }
                                // Constant 0 is HapticFeedbackConstants.LONG_PRESS.
                                textView.performHapticFeedback(0);
                                DelayedClickSpan span = gate.pendingSpan;
                                if (span == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                span.resetAfterDelay(textView);
                                DelayedClickSpan lockedSpan = gate.pendingSpan;
                                if (lockedSpan == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                lockedSpan.clickLocked = false;
                                // Clearing the span here keeps the following lift from also
                                // calling onClick.
                                gate.pendingSpan = null;
                                Selection.removeSelection(spannable);
                            }
                        }
                    }
                }, 500L);
                // Highlights the whole span text while it is held.
                Selection.setSelection(spannable, spannable.getSpanStart(this.pendingSpan), spannable.getSpanEnd(this.pendingSpan));
            }
        } else {
            // Action 2 is ACTION_MOVE. The press is dropped as soon as the finger is over anything
            // other than the span it started on, including another span.
            if (event.getAction() == 2) {
                DelayedClickSpan findClickableSpan = findClickableSpan(textView, spannable, event);
                DelayedClickSpan delayedClickSpan3 = this.pendingSpan;
                if (delayedClickSpan3 != null && !Intrinsics.areEqual(delayedClickSpan3, findClickableSpan)) {
                    DelayedClickSpan delayedClickSpan4 = this.pendingSpan;
                    if (delayedClickSpan4 != null) {
                        delayedClickSpan4.clickLocked = false;
                        this.pendingSpan = null;
                        pressed = false;
                        Selection.removeSelection(spannable);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else if (event.getAction() == 1) {
                DelayedClickSpan delayedClickSpan5 = this.pendingSpan;
                if (delayedClickSpan5 != null) {
                    delayedClickSpan5.onClick(textView);
                    DelayedClickSpan delayedClickSpan6 = this.pendingSpan;
                    if (delayedClickSpan6 != null) {
                        delayedClickSpan6.clickLocked = false;
                        this.pendingSpan = null;
                        Selection.removeSelection(spannable);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else {
                // Any other action, such as a cancel, releases the span. The default link handling
                // runs only when a span was pending.
                DelayedClickSpan delayedClickSpan7 = this.pendingSpan;
                if (delayedClickSpan7 != null) {
                    delayedClickSpan7.clickLocked = false;
                    pressed = false;
                    super.onTouchEvent(textView, spannable, event);
                }
                this.pendingSpan = null;
                Selection.removeSelection(spannable);
            }
        }
        // Every event is reported as handled, whichever branch ran.
        return true;
    }
}

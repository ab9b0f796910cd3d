/*
 * Each call installs one touch listener on the view, replacing any it had, with its own last-click
 * time. Only a finished tap is judged: consuming it stops the click, and setPressed clears the
 * pressed look.
 */
package com.garrevo.common.helpers;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps a button from being clicked twice by one quick double tap: a tap that ends within a second
 * of the last click is swallowed before it reaches the view's click listener.
 */
public final class ClickGuard {
    private static final long INTERVAL_MS = 1000;

    private ClickGuard() {
    }

    public static void guard(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            private long last;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                long now = SystemClock.elapsedRealtime();
                // The first tap passes because last is 0. With taps at 5000 and 5600 ms, the
                // second is swallowed; last stays 5000, so a tap at 6100 passes.
                if (last != 0 && now - last < INTERVAL_MS) {
                    v.setPressed(false);
                    return true;
                }
                last = now;
                return false;
            }
        });
    }
}

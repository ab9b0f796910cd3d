/*
 * Converts density-independent pixels using the screen's density: at density 2, 2 dp gives 4 px.
 */
package com.allenia.moov.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions for views.
 */
public final class Utils {

    private Utils() {
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}

/*
 * Stand-in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, not served on Maven
 * Central): a seek bar whose progress may be set as a float (rounded).
 */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class IndicatorSeekBar extends AppCompatSeekBar {
    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public float getProgressFloat() {
        return getProgress();
    }
}

/*
 * Every constructor runs init after the base setup. init limits input to digits, at most four, and
 * sets up the underline paint; onDraw paints the text first and then four underlines along the
 * bottom padding edge.
 */
package com.allenia.moov.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry of a 4-digit code: digits only, one underline per digit.
 */
public class PinEntryEditText extends AppCompatEditText {

    private static final int DIGITS = 4;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PinEntryEditText(Context context) {
        super(context);
        init();
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Replaces any filters already set, such as a maximum length from the layout.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(DIGITS)});
        setLetterSpacing(1f);
        linePaint.setStrokeWidth(Utils.dpToPx(getContext(), 2));
        // Taken once at setup, so a later text colour change leaves the lines in the old colour.
        linePaint.setColor(getCurrentTextColor());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float slot = width / DIGITS;
        float y = getHeight() - getPaddingBottom();
        for (int i = 0; i < DIGITS; i++) {
            // Each line spans the middle 70 percent of its slot. With 400 pixels of content and no
            // padding, the slot is 100 wide and the second line runs from 115 to 185.
            float left = getPaddingLeft() + i * slot + slot * 0.15f;
            canvas.drawLine(left, y, left + slot * 0.7f, y, linePaint);
        }
    }
}

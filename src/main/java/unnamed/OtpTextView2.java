package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/**
 * One OTP character box: a centered TextView plus an optional bottom bar, styled from the
 * OtpTextView attributes.
 */
public final class OtpTextView2 extends FrameLayout {

    /**
     * The base text view used for the Otp characters
     */
    public TextView textView;

    /**
     * The bottom bar below the character box
     */
    public View barView;

    /**
     * The color of the bottom bar when the
     * character box is in active state
     */
    public int activeBarColor;

    /**
     * The color of the bottom bar when the
     * character box is in inactive state
     */
    public int inactiveBarColor;

    /**
     * The color of the bottom bar when the
     * character box is in error state
     */
    public int errorBarColor;

    /**
     * The color of the bottom bar when the
     * character box is in success state
     */
    public int successBarColor;

    /**
     * Boolean to figure out whether OTPTextView2 should be
     * enable the functionality to hide the text.
     */
    public boolean hideText;

    /**
     * Defining the hidden background resource ID used for each
     * box that holds the otp character
     */
    public int hiddenBackground;

    /**
     * Defining the transparent color used as background for each
     * box that holds no otp character.
     */
    public int transparentColor;

    /**
     * Defining the active background resource ID used for each
     * box that holds the otp character
     */
    public int activeBackground;

    /**
     * Defining the inactive background resource ID used for each
     * box that holds the otp character
     */
    public int inactiveBackground;

    /**
     * Defining the success background resource ID used for each
     * box that holds the otp character
     */
    public int successBackground;

    /**
     * Defining the error background resource ID used for each
     * box that holds the otp character
     */
    public int errorBackground;

    public OtpTextView2(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final TypedArray styles = getContext().obtainStyledAttributes(attrs, R.styleable.OtpTextView);
        // 2 dp converted to pixels and truncated, e.g. 6 px at density 3.0.
        final float defaultBarHeight =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getContext().getResources().getDisplayMetrics());
        // 24 dp in pixels, e.g. 72 px at density 3.0.
        final float defaultTextSize =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getContext().getResources().getDisplayMetrics());
        final int defaultTextColor =
                ResourcesCompat.getColor(getContext().getResources(), R.color.black, null);
        final int textColor = styles.getColor(R.styleable.OtpTextView_android_textColor, defaultTextColor);
        final String typefacePath = styles.getString(R.styleable.OtpTextView_text_typeface);
        final float barHeight = styles.getDimension(R.styleable.OtpTextView_bar_height, defaultBarHeight);
        final float barMargin = styles.getDimension(R.styleable.OtpTextView_bar_margin, CoroutineUtils.dipToPx(0, getContext()));
        // getDimension defaults are raw pixels, so these four margins fall back to 2 px regardless
        // of density.
        final float barMarginBottom = styles.getDimension(R.styleable.OtpTextView_bar_margin_bottom, 2);
        final float barMarginRight = styles.getDimension(R.styleable.OtpTextView_bar_margin_right, 2);
        final float barMarginLeft = styles.getDimension(R.styleable.OtpTextView_bar_margin_left, 2);
        final float barMarginTop = styles.getDimension(R.styleable.OtpTextView_bar_margin_top, 2);

        hideText = styles.getBoolean(R.styleable.OtpTextView_hide_otp, false);
        hiddenBackground = styles.getResourceId(R.styleable.OtpTextView_hide_otp_drawable, R.drawable.bg_pin);
        transparentColor = ResourcesCompat.getColor(getContext().getResources(), R.color.transparent, null);

        final boolean showBar = styles.getBoolean(R.styleable.OtpTextView_bar_enabled, false);
        final float textSize = styles.getDimension(R.styleable.OtpTextView_otp_text_size, defaultTextSize);
        // When no per-state background is given, all four states fall back to this one.
        final int defaulActtiveBackground = styles.getResourceId(
                R.styleable.OtpTextView_otp_box_background,
                ResourcesCompat.getColor(getContext().getResources(), R.color.transparent, null)
        );
        activeBackground = styles.getResourceId(R.styleable.OtpTextView_otp_box_background_active, defaulActtiveBackground);
        inactiveBackground = styles.getResourceId(R.styleable.OtpTextView_otp_box_background_inactive, defaulActtiveBackground);
        successBackground = styles.getResourceId(R.styleable.OtpTextView_otp_box_background_success, defaulActtiveBackground);
        errorBackground = styles.getResourceId(R.styleable.OtpTextView_otp_box_background_error, defaulActtiveBackground);

        activeBarColor = styles.getColor(R.styleable.OtpTextView_bar_active_color, ResourcesCompat.getColor(getContext().getResources(), R.color.black, null));
        inactiveBarColor = styles.getColor(R.styleable.OtpTextView_bar_inactive_color, ResourcesCompat.getColor(getContext().getResources(), R.color.grey, null));
        errorBarColor = styles.getColor(R.styleable.OtpTextView_bar_error_color, ResourcesCompat.getColor(getContext().getResources(), R.color.red, null));
        successBarColor = styles.getColor(R.styleable.OtpTextView_bar_success_color, ResourcesCompat.getColor(getContext().getResources(), R.color.black, null));

        // The box keeps the default background until setViewState picks a state.
        setBackgroundResource(defaulActtiveBackground);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);

        // A bad asset path is logged and the default typeface is kept, so construction does not
        // fail.
        if (typefacePath != null) {
            try {
                final Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), typefacePath);
                textView.setTypeface(typeface);
            } catch (final Exception exception) {
                exception.printStackTrace();
            }
        }

        textView.setTextColor(textColor);
        // textSize is already in pixels from getDimension; using sp here would scale it a second
        // time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        addView(textView, params);

        // Without bar_enabled, barView stays null, which is why every bar update checks for it.
        if (showBar) {
            final FrameLayout.LayoutParams line = new LayoutParams(LayoutParams.MATCH_PARENT, (int) barHeight);
            line.gravity = Gravity.BOTTOM;
            // A nonzero bar_margin overrides all four per-side margins. For example, bar_margin 4
            // px gives 4 px on every side even if bar_margin_left is set.
            line.leftMargin = (int) (barMargin != 0f ? barMargin : barMarginLeft);
            line.rightMargin = (int) (barMargin != 0f ? barMargin : barMarginRight);
            line.bottomMargin = (int) (barMargin != 0f ? barMargin : barMarginBottom);
            line.topMargin = (int) (barMargin != 0f ? barMargin : barMarginTop);

            barView = new View(getContext());
            addView(barView, line);
        }
        // All attribute reads must happen before this, because the TypedArray cannot be used after
        // recycling.
        styles.recycle();
    }

    /**
     * Used to set text of the text view
     * @param value Text to set
     */
    public final void setText(final String value) {
        // With hideText the character is never shown. An empty string switches to the transparent
        // background, and any other value, including null, shows the hidden drawable.
        String text = value;
        if (hideText) {
            if (textView != null) {
                textView.setText("");
            }
            if ("".equals(text)) {
                if (textView != null) {
                    textView.setBackgroundResource(transparentColor);
                }
            } else {
                if (textView != null) {
                    textView.setBackgroundResource(hiddenBackground);
                }
            }
        } else {
            if (textView != null) {
                textView.setText(text);
            }
        }
    }

    /**
     * Used to set the view state. This state is used to change the view UI in case of a required scenario
     * @param state -1 for error, 0 for inactive, 1 for active, 2 for success
     */
    public final void setViewState(int state) {
        // Values other than -1, 0, 1 and 2 change nothing.
        switch (state) {
            case 1:
                if (barView != null) {
                    barView.setBackgroundColor(activeBarColor);
                }
                setBackgroundResource(activeBackground);
                break;
            case 0:
                if (barView != null) {
                    barView.setBackgroundColor(inactiveBarColor);
                }
                setBackgroundResource(inactiveBackground);
                break;
            case 2:
                if (barView != null) {
                    barView.setBackgroundColor(successBarColor);
                }
                setBackgroundResource(successBackground);
                break;
            case -1:
                if (barView != null) {
                    barView.setBackgroundColor(errorBarColor);
                }
                setBackgroundResource(errorBackground);
                break;
        }
    }
}

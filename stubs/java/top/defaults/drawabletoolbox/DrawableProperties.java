/* Stand-in for drawabletoolbox (top.defaults:drawabletoolbox, not served on Maven Central): what a built drawable looks like. */
package top.defaults.drawabletoolbox;

import android.graphics.drawable.GradientDrawable;

/**
 * Holds a builder's settings; a null Integer colour means it is unset.
 */
public class DrawableProperties {
    /** A GradientDrawable shape (RECTANGLE = 0, OVAL = 1 ...). */
    public int shape;
    public int cornerRadius;
    public int solidColor;
    public Integer solidColorPressed;
    public Integer solidColorDisabled;
    public int strokeWidth;
    public int strokeColor;
    public Integer strokeColorDisabled;

    public DrawableProperties(int shape) {
        this.shape = shape;
    }

    public DrawableProperties() {
        this(GradientDrawable.RECTANGLE);
    }
}

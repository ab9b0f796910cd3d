/*
 * Stand-in for drawabletoolbox (top.defaults:drawabletoolbox, not served on Maven Central): builds a
 * rounded shape with a fill and a stroke, and other colours when pressed or disabled.
 */
package top.defaults.drawabletoolbox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Collects fill, stroke and corner settings into one DrawableProperties; build() returns a plain
 * GradientDrawable, or a StateListDrawable when a pressed or disabled colour is set, with the
 * disabled state added first, pressed next and the default last.
 */
public class DrawableBuilder {
    private final DrawableProperties properties = new DrawableProperties();

    public DrawableBuilder cornerRadius(int radius) {
        properties.cornerRadius = radius;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        properties.solidColor = color;
        return this;
    }

    public DrawableBuilder solidColorPressed(int color) {
        properties.solidColorPressed = color;
        return this;
    }

    public DrawableBuilder solidColorDisabled(int color) {
        properties.solidColorDisabled = color;
        return this;
    }

    public DrawableBuilder strokeWidth(int width) {
        properties.strokeWidth = width;
        return this;
    }

    public DrawableBuilder strokeColor(int color) {
        properties.strokeColor = color;
        return this;
    }

    public DrawableBuilder strokeColorDisabled(int color) {
        properties.strokeColorDisabled = color;
        return this;
    }

    public Drawable build() {
        DrawableProperties p = properties;
        GradientDrawable normal = shape(p.solidColor, p.strokeColor);
        if (p.solidColorPressed == null && p.solidColorDisabled == null && p.strokeColorDisabled == null) {
            return normal;
        }
        StateListDrawable states = new StateListDrawable();
        if (p.solidColorDisabled != null || p.strokeColorDisabled != null) {
            states.addState(new int[]{-android.R.attr.state_enabled}, shape(
                    p.solidColorDisabled != null ? p.solidColorDisabled : p.solidColor,
                    p.strokeColorDisabled != null ? p.strokeColorDisabled : p.strokeColor));
        }
        if (p.solidColorPressed != null) {
            states.addState(new int[]{android.R.attr.state_pressed}, shape(p.solidColorPressed, p.strokeColor));
        }
        states.addState(new int[]{}, normal);
        return states;
    }

    private GradientDrawable shape(int fill, int stroke) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(properties.shape);
        d.setCornerRadius(properties.cornerRadius);
        d.setColor(fill);
        if (properties.strokeWidth > 0) d.setStroke(properties.strokeWidth, stroke);
        return d;
    }
}

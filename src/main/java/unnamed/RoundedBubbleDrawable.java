/*
 * Draws a bubble tinted with a single color, with a shadow layer over it, from two drawables
 * loaded from resources. Bounds given to this drawable go to both layers, and padding comes from
 * the mask. Alpha and color filters are not supported and throw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public final class RoundedBubbleDrawable extends Drawable {
    public final Drawable maskDrawable;
    public final Drawable shadowDrawable;

    public RoundedBubbleDrawable(@NonNull Context context) {
        maskDrawable = ContextCompat.getDrawable(context, DrawableIds.amu_bubble_mask);
        shadowDrawable = ContextCompat.getDrawable(context, DrawableIds.amu_bubble_shadow);
    }

    /**
     * Read on every draw, so a change takes effect the next time the bubble is drawn; white by
     * default.
     */
    public int tintColor = Color.WHITE;

    // Fills the mask area with the tint color, then draws the shadow on top.
    @Override
    public void draw(@NonNull Canvas canvas) {
        maskDrawable.draw(canvas);
        // SRC_IN keeps the alpha already on the canvas and replaces its color with tintColor, so
        // the tint takes the mask's shape and edges.
        canvas.drawColor(tintColor, PorterDuff.Mode.SRC_IN);
        // Drawn after the tint so the shadow keeps its own colors instead of being recolored.
        shadowDrawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // Both layers get identical bounds so the shadow lines up with the tinted mask.
        maskDrawable.setBounds(left, top, right, bottom);
        shadowDrawable.setBounds(left, top, right, bottom);
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        maskDrawable.setBounds(bounds);
        shadowDrawable.setBounds(bounds);
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        // Padding and the boolean result come only from the mask; the shadow's padding is ignored.
        return maskDrawable.getPadding(padding);
    }
}

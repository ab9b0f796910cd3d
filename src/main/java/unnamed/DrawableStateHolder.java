/*
 * Holds mutable drawable settings: optional fill, stroke and shadow colors, where null means
 * unset, a DrawableProperties instance, and drawable transforms keyed by integer.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import top.defaults.drawabletoolbox.DrawableProperties;

public final class DrawableStateHolder {
    public Integer fillColor;
    public final DrawableProperties drawableProperties = new DrawableProperties(0);
    /**
     * The TreeMap iterates its transforms in ascending key order.
     */
    public final TreeMap<Integer, Transform<Drawable, Drawable>> drawableFactories;
    public Integer shadowColor;
    public Integer strokeColor;

    public DrawableStateHolder() {
        new AtomicInteger(1);
        this.drawableFactories = new TreeMap<>();
    }
}

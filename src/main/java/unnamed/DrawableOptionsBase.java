/*
 * Self-typed base for option classes; it holds only a mutable drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableOptionsBase<T extends DrawableOptionsBase<T>> {
    public Drawable drawable;
}

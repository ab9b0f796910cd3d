/*
 * Base resource holding one Drawable: get hands out a fresh instance built from its constant
 * state, and initialize prepares bitmap data before the first draw.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {

    public final T drawable;

    public DrawableResource(T drawable) {
        DatePickerExtensions.requireNonNull(drawable);
        this.drawable = drawable;
    }

    @NonNull
    @Override
    public final Object get() {
        // A drawable from the constant state shares the underlying state but is a separate
        // instance; one without a constant state is returned as itself.
        final Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState != null
                ? constantState.newDrawable()
                : drawable;
    }

    @Override
    public void initialize() {
        // prepareToDraw lets the bitmap be readied for drawing ahead of time; for a GIF only the
        // first frame is prepared.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawableWrapper) {
            ((GifDrawableWrapper) drawable).state.frameLoader.firstFrame.prepareToDraw();
        }
    }
}

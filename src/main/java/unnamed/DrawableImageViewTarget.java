/*
 * Image view target that casts each resource to a Drawable and shows it in the wrapped ImageView;
 * a null resource clears the image, and any other type throws ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class DrawableImageViewTarget extends ImageViewTarget2 {
    @Override
    public final void setResource(@Nullable Object resource) {
        Drawable drawable = (Drawable) resource;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    public DrawableImageViewTarget(ImageView imageView) {
        super(imageView);
    }
}

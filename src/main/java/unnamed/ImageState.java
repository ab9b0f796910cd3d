/*
 * Models an image as either Empty or Loaded; Loaded rejects a null drawable when it is
 * constructed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageState {

    public static final class Empty extends ImageState {
    }

    public static final class Loaded extends ImageState {

        public Loaded(Drawable drawable) {
            Intrinsics.checkParameterIsNotNull(drawable, "drawable");
        }
    }
}

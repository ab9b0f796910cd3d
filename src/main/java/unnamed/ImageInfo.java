/*
 * Holds an image's width, height and name as fixed values, plus a nullable bitmap that starts
 * empty and can be assigned after construction.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public final class ImageInfo {
    public final int height;
    public final int width;
    public final String name;
    @Nullable public  Bitmap bitmap;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ImageInfo(
            int width,
            int height,
            String imageURL,
            String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }
}

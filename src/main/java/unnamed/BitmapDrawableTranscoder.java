/*
 * Converts a bitmap resource into a drawable resource by wrapping it, along with the held
 * Resources, in a LazyBitmapDrawableResource; the decode options are ignored.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {

    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Override
    @Nullable
    public final Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull DecodeOptions options) {
        // A null input gives a null result instead of a wrapper, as the nullable return allows.
        if (toTranscode == null) {
            return null;
        }
        return new LazyBitmapDrawableResource(this.resources, toTranscode);
    }
}

/*
 * Adapts a Bitmap transformation so it can apply to GIF resources. It runs the wrapped
 * transformation on the GIF's first frame only. It then hands that transformation, together with
 * the transformed frame, to the GIF's frame loader, and returns the original GIF resource. Cache
 * keys, equality and hashing all come from the wrapped transformation.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class GifDrawableTransformation implements ResourceTransformation<GifImage> {

    public final ResourceTransformation<Bitmap> transformation;

    public GifDrawableTransformation(ResourceTransformation<Bitmap> resourceTransformation) {
        // Rejects a null transformation at construction, so later calls can use it without checks.
        DatePickerExtensions.checkNotNull(resourceTransformation);
        this.transformation = resourceTransformation;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.transformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    @NonNull
    public final Resource transform(@NonNull com.bumptech.glide.c context, @NonNull Resource resource, int width, int height) {
        GifImage gifImage = (GifImage) resource.get();
        BitmapPool bitmapPool = com.bumptech.glide.a.b(context).b;
        // Wraps the first frame in a temporary resource backed by the bitmap pool, so the Bitmap
        // transformation can accept it.
        Bitmap bitmap = gifImage.state.frameLoader.firstFrame;
        BitmapResource bitmapResource = new BitmapResource(bitmap, bitmapPool);
        ResourceTransformation<Bitmap> resourceTransformation = this.transformation;
        Resource transform = resourceTransformation.transform(context, bitmapResource, width, height);
        // When the transformation returned a different resource, the temporary wrapper of the
        // first frame is no longer needed and is recycled.
        if (!bitmapResource.equals(transform)) {
            bitmapResource.recycle();
        }
        // The frame loader keeps both the transformation and the transformed first frame, so later
        // frames can use the same transformation.
        gifImage.state.frameLoader.setTransformation(resourceTransformation, (Bitmap) transform.get());
        return resource;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal exactly when their wrapped transformations are equal, which
        // matches hashCode.
        if (obj instanceof GifDrawableTransformation) {
            return this.transformation.equals(((GifDrawableTransformation) obj).transformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformation.hashCode();
    }
}

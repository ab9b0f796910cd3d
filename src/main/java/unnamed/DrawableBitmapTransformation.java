package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/** Applies a bitmap transformation to a drawable by converting the drawable to a bitmap first. */
public final class DrawableBitmapTransformation implements ResourceTransformation<Drawable> {

  /**
   * Equality, hash code and disk cache key all come from this transformation alone.
   */
  public final ResourceTransformation<Bitmap> bitmapTransformation;
  /**
   * When true, a drawable that cannot be converted to a bitmap throws instead of passing through
   * unchanged.
   */
  public final boolean requireBitmap;

  public DrawableBitmapTransformation(
      @NonNull ResourceTransformation<Bitmap> bitmapTransformation, boolean requireBitmap) {
    this.bitmapTransformation = bitmapTransformation;
    this.requireBitmap = requireBitmap;
  }

  /**
   * Converts the drawable to a pooled bitmap at the requested size, then applies the wrapped
   * bitmap transformation.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public ImageResource transform(
      @NonNull com.bumptech.glide.c context,
      @NonNull ImageResource resource,
      int outWidth,
      int outHeight) {
    // Bitmap pool used to convert the drawable.
    BitmapRecyclePool bitmapPool = com.bumptech.glide.a.b(context).b;

    Drawable drawable = (Drawable) resource.get();
    PooledBitmapResource bitmapResource =
        DrawableBitmapConverter.toBitmapResource(bitmapPool, drawable, outWidth, outHeight);
    if (bitmapResource != null) {
      ImageResource transformed = bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
      if (!transformed.equals(bitmapResource)) {
        // Wrap the transformed bitmap as a drawable resource.
        Resources resources = context.getResources();
        return new LazyDrawableResource(resources, transformed);
      } else {
        // The result is already the same as input. Provide the original.
        transformed.recycle();
        return resource;
      }
    } else {
      if (requireBitmap) {   // No bitmap and it requires bitmap transformation. Fail.
        throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
      } else { // Return the input unchanged.
        return resource;
      }
    }
  }

  /**
   * requireBitmap is left out, so two instances that differ only in it compare equal and share
   * cache keys.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof DrawableBitmapTransformation) {
      DrawableBitmapTransformation other = (DrawableBitmapTransformation) o;
      return bitmapTransformation.equals(other.bitmapTransformation);
    }
    return false;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    bitmapTransformation.updateDiskCacheKey(messageDigest);
  }

  @Override
  public int hashCode() {
    return bitmapTransformation.hashCode();
  }
}

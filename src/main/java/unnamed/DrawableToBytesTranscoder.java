/*
 * Transcodes a Drawable resource into bytes by choosing an encoder from the drawable's runtime
 * class. A BitmapDrawable's bitmap is wrapped in a pooled resource and sent to bitmapEncoder. An
 * EncodableDrawable resource goes to drawableEncoder as is. Any other drawable yields null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapEncoder;
    public final ResourceTranscoder<EncodableDrawable, byte[]> drawableEncoder;

    public DrawableToBytesTranscoder(@NonNull BitmapPool bitmapPool, @NonNull BitmapBytesTranscoder bitmapBytesTranscoder, @NonNull DateParser dateParser) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapBytesTranscoder;
        // The DateParser argument is used as the EncodableDrawable encoder.
        this.drawableEncoder = dateParser;
    }

    @Override
    @Nullable
    public final Resource<byte[]> transcode(@NonNull Resource<Drawable> resource, @NonNull DecodeOptions decodeOptions) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped with the pool so the bitmap encoder receives a Resource, not a
            // raw Bitmap.
            return bitmapEncoder.transcode(PooledBitmapResource.create(((BitmapDrawable) drawable).getBitmap(), bitmapPool), decodeOptions);
        }
        if (drawable instanceof EncodableDrawable) {
            // This unchecked cast holds because the instanceof check above was made on this
            // resource's own drawable.
            return drawableEncoder.transcode((Resource<EncodableDrawable>) (Resource) resource, decodeOptions);
        }
        // Other drawable types produce null, so callers must handle a missing result.
        return null;
    }
}

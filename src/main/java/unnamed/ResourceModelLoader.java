/*
 * ResourceDecoder that casts every input to ByteWrapper and wraps its bitmap in a BitmapResource
 * tied to the stored BitmapPool. The requested width, height and options are not used.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class ResourceModelLoader implements ResourceDecoder {
    public final BitmapPool fetcher;

    public ResourceModelLoader(BitmapPool bitmapPool) {
        this.fetcher = bitmapPool;
    }

    @Override
    public Resource decode(@NonNull Object obj, int i10, int i11, @NonNull DecodeOptions decodeOptions) throws IOException {
        return BitmapResource.obtain(((ByteWrapper) obj).getBitmap(), this.fetcher);
    }

    @Override
    public boolean handles(@NonNull Object obj, @NonNull DecodeOptions decodeOptions) throws IOException {
        // Accepts every input once the cast succeeds; an input that is not a ByteWrapper throws
        // ClassCastException here instead of returning false.
        ByteWrapper byteWrapper = (ByteWrapper) obj;
        return true;
    }
}

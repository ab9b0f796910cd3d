/*
 * Loads thumbnail streams for MediaStore URIs whose path has no "video" segment, and only when the
 * requested size fits within 512 by 384. The nested factory creates a new loader from its stored
 * context on each build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class UriThumbnailLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    public UriThumbnailLoader(Context context) {
        // Keeps the application context rather than the one passed in, so the loader does not hold
        // a shorter-lived context.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return Utils.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull DecodeOptions options) {
        ModelLoader.LoadData<InputStream> result = null;
        // Integer.MIN_VALUE dimensions are refused; e.g. 400x300 yields load data, while 600x300
        // or 512x385 yields null.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            result = new ModelLoader.LoadData<InputStream>(new SourceKey(uri), ThumbnailFetcher.build(appContext, uri, new ThumbnailFetcher.ImageQuery(appContext.getContentResolver())));
        }
        return result;
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriThumbnailLoader(context);
        }

        @Override
        public void teardown() {
            // no-op
        }
    }
}

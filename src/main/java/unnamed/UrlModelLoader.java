/*
 * Glide loader for java.net.URL models. It wraps each URL in a GlideUrl and delegates to the
 * GlideUrl-to-InputStream loader that its factory obtains from the multi-factory.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

public final class UrlModelLoader implements ModelLoader {

    public static final class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        @NonNull
        public final ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Each build call creates a new loader around the stream loader the multi-factory
            // supplies for GlideUrl.
            return new UrlModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public final void teardown() {
        }
    }

    public final ModelLoader<GlideUrl, InputStream> streamLoader;

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> streamLoader) {
        this.streamLoader = streamLoader;
    }

    @Override
    public final LoadData buildLoadData(
            @NonNull Object model, int width, int height, @NonNull DecodeOptions options) {
        // A model that is not a URL throws ClassCastException. The delegate receives the same size
        // and options.
        URL url = (URL) model;
        return this.streamLoader.buildLoadData(new GlideUrl(url), width, height, options);
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        // Any URL is accepted.
        URL url = (URL) model;
        return true;
    }
}

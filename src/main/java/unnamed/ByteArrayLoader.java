/*
 * Loads in-memory byte arrays as a chosen data type. A loader is built with a decoder of type b,
 * and each request gets a fetcher c that runs that decoder on the array. The two factories fix the
 * decoder, so the same byte-array model yields either ByteBuffer or InputStream output.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    /**
     * Decoder shared by every fetcher this loader creates.
     */
    public final b<Data> a;

    public ByteArrayLoader(b<Data> decoder) {
        this.a = decoder;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull byte[] model, int width, int height, @NonNull Options options) {
        // The array itself becomes the cache key, and the fetcher gets the same decoder, so its
        // data class matches the loader's type parameter.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new c<>(model, this.a));
    }

    @Override
    public boolean handles(@NonNull byte[] model) {
        // Accepts every byte array, including empty ones; no content check is made.
        return true;
    }

    public static final class c<Data> implements DataFetcher<Data> {
        public final byte[] data;
        public final b<Data> decoder;

        public c(byte[] data, b<Data> decoder) {
            this.data = data;
            this.decoder = decoder;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Data> callback) {
            // Decodes on the calling thread and reports the result at once. No failure callback is
            // used, so an exception from the decoder propagates to the caller.
            callback.onDataReady(this.decoder.decode(this.data));
        }

        /**
         * A fetcher holds only the array and the decoder, so cleanup and cancel have nothing to
         * release or interrupt.
         */
        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return this.decoder.getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public interface b<Data> {
        Data decode(byte[] data);
        Class<Data> getDataClass();
    }

    public static final class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        public ByteBufferFactory() {
        }

        @NonNull
        @Override
        public ModelLoader<byte[], ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new ByteBufferDecoder());
        }

        @Override
        public void teardown() {
        }
    }

    public static final class d implements ModelLoaderFactory<byte[], InputStream> {
        public d() {
        }

        @NonNull
        @Override
        public ModelLoader<byte[], InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new InputStreamDecoder());
        }

        @Override
        public void teardown() {
        }
    }

}

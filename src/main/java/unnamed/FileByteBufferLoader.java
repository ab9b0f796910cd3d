/*
 * Lets Glide read a File model as a single ByteBuffer. buildLoadData pairs a cache key built from
 * the file with a fetcher. The fetcher reads the whole file when loadData runs and hands either
 * the buffer or the IOException to the callback. The nested factory hands out a new loader on each
 * build call.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class FileByteBufferLoader implements ModelLoader {

    @Override
    @NonNull
    public final LoadData buildLoadData(@NonNull final Object model, final int width, final int height, @NonNull final Options decodeOptions) {
        File file = (File) model;
        return new LoadData<>(new ObjectKey(file), new FileByteBufferFetcher(file));
    }

    @Override
    public final boolean handles(@NonNull final Object model) {
        // Returns true for any model, but buildLoadData casts the model to File, so only File
        // models can actually be loaded.
        return true;
    }

    public static final class FileByteBufferFetcher implements DataFetcher<ByteBuffer> {

        public final File file;

        public FileByteBufferFetcher(final File file) {
            this.file = file;
        }

        @Override
        public final void loadData(@NonNull final Priority priority,
                             @NonNull final DataCallback<? super ByteBuffer> callback) {

            ByteBuffer result;
            try {
                // Reads synchronously on the calling thread. On IOException the failure is
                // reported, and the early return keeps onDataReady from also being called.
                result = ByteBufferUtil.fromFile(file);
            } catch (final IOException exc) {
                callback.onLoadFailed(exc);
                return;
            }
            callback.onDataReady(result);
        }

        /**
         * No stream stays open after loadData returns, so there is nothing to release.
         */
        @Override
        public final void cleanup() {
        }

        /**
         * The read finishes inside loadData, so there is no pending work to stop.
         */
        @Override
        public final void cancel() {
        }

        @NonNull
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public final DataSource getDataSource() {
            // Marks the data as coming from the device rather than from a remote source.
            return DataSource.LOCAL;
        }
    }

    public static final class FileByteBufferLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {
        public FileByteBufferLoaderFactory() {
        }

        @NonNull
        @Override
        public final ModelLoader<File, ByteBuffer> build(@NonNull final MultiModelLoaderFactory aMultiFactory) {
            // The loader has no fields, so each call simply builds a new one.
            return new FileByteBufferLoader();
        }

        @Override
        public final void teardown() {
        }
    }
}

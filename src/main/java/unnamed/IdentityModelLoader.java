/*
 * Glide model loader that passes a model through as its own data. The factory hands out one shared
 * loader, which accepts every model and builds load data keyed on the model. The fetcher in that
 * load data delivers the same object back at once. Casts from the wildcard singletons are
 * unchecked, so the caller's generic types decide the model type.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public final class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {

    /**
     * Stateless factory. build ignores the multi-factory and returns the same shared loader each
     * time, so teardown has nothing to release.
     */
    public static final class Factory<Model> implements ModelLoaderFactory<Model, Model> {
        public static final Factory<?> INSTANCE = new Factory<>();

        @Deprecated
        public Factory() {
        }

        @Override
        @NonNull
        public final ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            return (ModelLoader<Model, Model>) IdentityModelLoader.INSTANCE;
        }

        @Override
        public final void teardown() {
        }
    }

    public static final class ObjectDataFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        public ObjectDataFetcher(Model model2) {
            this.model = model2;
        }

        @Override
        public final void loadData(
                @NonNull Priority priority, @NonNull DataFetcher.DataFetcherCallback<? super Model> callback) {
            // Completes on the caller's thread with no I/O, so cleanup and cancel have nothing to
            // undo.
            callback.onDataReady(this.model);
        }

        @Override
        public final void cleanup() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        @NonNull
        public final Class<Model> getDataClass() {
            // Taken from the model's runtime class, so an instance of a subclass reports the
            // subclass.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        @NonNull
        public final DataSource getDataSource() {
            // Reported as LOCAL because the data is the in-memory model itself.
            return DataSource.LOCAL;
        }
    }

    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    @Deprecated
    public IdentityModelLoader() {
    }

    @Override
    public final boolean handles(@NonNull Model model) {
        return true;
    }

    @Override
    public final LoadData<Model> buildLoadData(
            @NonNull Model model,
            int width,
            int height,
            @NonNull DecodeOptions options) {
        // ObjectKey wraps the model for cache keying; width, height and options play no part.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new ObjectDataFetcher<>(model));
    }
}

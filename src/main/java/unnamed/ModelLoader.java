/*
 * Contract for loading a model. canHandle tests a model, and buildLoadData returns a source cache
 * key, alternate keys and a DataFetcher for the given width, height and options, or null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {

    final class LoadData<Data> {
        public final List<CacheKey> alternateKeys;
        public final DataFetcher<Data> fetcher;
        public final CacheKey sourceKey;

        /**
         * Each argument is null-checked before it is stored, and the alternate keys are always the
         * immutable empty list.
         */
        public LoadData(@NonNull CacheKey cacheKey, @NonNull DataFetcher<Data> dataFetcher) {
            List<CacheKey> emptyList = Collections.emptyList();
            DatePickerExtensions.checkNotNull(cacheKey);
            this.sourceKey = cacheKey;
            DatePickerExtensions.checkNotNull(emptyList);
            this.alternateKeys = emptyList;
            DatePickerExtensions.checkNotNull(dataFetcher);
            this.fetcher = dataFetcher;
        }

        public LoadData() {
            // throw null raises a NullPointerException, so this constructor can never produce an
            // instance; LoadData has to be built with a key and a fetcher.
            throw null;
        }
    }

    boolean canHandle(@NonNull Model model);

    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull DecodeOptions options);
}

package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds model loaders through a factory that uses the given pool for its multi-class keys.
 */
public final class ModelLoaderRegistry {
    public final ModelCache cache = new ModelCache();
    public final ModelLoaderFactory registry;

    public ModelLoaderRegistry(@NonNull ObjectPools.ObjectPool multiClassKeyPool) {
        registry = new ModelLoaderFactory(multiClassKeyPool);
    }

    /**
     * Returns the model loaders built for models of the given class.
     *
     * @param modelClass The class that models passed to the returned loaders must be instances of.
     */
    @NonNull
    public synchronized ArrayList getModelLoaders(@NonNull Class<?> modelClass) {
        return registry.build(modelClass);
    }

    /**
     * Holds cached lists of model loaders.
     */
    public static final class ModelCache {
        public final HashMap entries = new HashMap<>();

        /**
         * Holds a list of loaders that all accept models of the same type.
         */
        public static final class ModelLoaderEntry<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public ModelLoaderEntry(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}

/*
 * Tries an ordered, non-empty list of DecodePath objects to turn Glide data into a Resource,
 * returning the first success. Exceptions from failing paths are gathered in a list borrowed from
 * a pool; if no path succeeds they are wrapped in one GlideException whose message names the data,
 * resource and transcode classes. The borrowed list goes back to the pool in every case.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.DecodeJob;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LoadPath<Data, ResourceType, Transcode> {
    public final String failureMessage;
    public final Pools.Pool<List<Throwable>> listPool;

    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass, List<DecodePath<Data, ResourceType, Transcode>> list, PoolUtils.FactoryPool pool) {
        this.listPool = pool;
        // An empty list is rejected up front, so load has at least one path to try.
        if (list.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        this.decodePaths = list;
        this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    public final Resource load(int i, int i2, @NonNull DecodeOptions options, com.bumptech.glide.load.data.a data, DecodeJob.c decodeCallback) throws GlideException {
        Object acquired = this.listPool.acquire();
        DatePickerExtensions.checkNotNull(acquired);
        List list = (List) acquired;
        try {
            List<? extends DecodePath<Data, ResourceType, Transcode>> paths = this.decodePaths;
            int size = paths.size();

            // The first path that yields a resource wins; failures are collected for the final error.
            Resource resource = null;
            for (int index = 0; index < size; index++) {
                try {
                    resource = paths.get(index).decode(i, i2, options, data, decodeCallback);
                } catch (GlideException e) {
                    list.add(e);
                }
                // A path that returns null without throwing adds no cause and lets the loop try
                // the next one.
                if (resource != null) {
                    break;
                }
            }
            if (resource != null) {
                return resource;
            }
            // The causes are copied because the pooled list is released in finally and can be
            // handed out again.
            throw new GlideException(this.failureMessage, new ArrayList(list));
        } finally {
            this.listPool.release(list);
        }
    }

    @Override
    public final String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + '}';
    }
}

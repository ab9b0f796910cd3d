/*
 * Combines several model loaders into one. buildLoadData gathers a fetcher from each loader that
 * accepts the model, and MultiFetcher tries them in list order. The first non-null data goes to
 * the caller, while a null result or a failure moves on to the next fetcher. Exceptions are
 * collected in a pooled list that cleanup returns to the pool. Once the last fetcher fails, the
 * caller gets one GlideException holding them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
   public final List<ModelLoader<Model, Data>> loaders;
   public final Pools.Pool<List<Throwable>> listPool;

   public MultiModelLoader(@NonNull ArrayList loaders, @NonNull Pools.Pool listPool) {
      this.loaders = loaders;
      this.listPool = listPool;
   }

   @Override
   public final boolean canHandle(@NonNull Model model) {
      // Returns true as soon as any loader accepts the model; an empty loader list gives false.
      Iterator iterator = this.loaders.iterator();

      do {
         if (!iterator.hasNext()) {
            return false;
         }
      } while(!((ModelLoader)iterator.next()).canHandle(model));

      return true;
   }

   @Override
   public final ModelLoader.LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
      int size = this.loaders.size();
      ArrayList fetchers = new ArrayList(size);
      Key sourceKey = null;

      for(int i = 0; i < size; ++i) {
         ModelLoader loader = (ModelLoader)this.loaders.get(i);
         if (loader.canHandle(model)) {
            ModelLoader.LoadData loadData = loader.buildLoadData(model, width, height, options);
            if (loadData != null) {
               fetchers.add(loadData.fetcher);
               // Overwritten on each success, so the key comes from the last loader that built
               // data.
               sourceKey = loadData.sourceKey;
            }
         }
      }

      // Null when no loader produced data, which also keeps the empty list that MultiFetcher
      // rejects from ever reaching it.
      if (!fetchers.isEmpty() && sourceKey != null) {
         return new ModelLoader.LoadData(sourceKey, new MultiFetcher(fetchers, this.listPool));
      } else {
         return null;
      }
   }

   @Override
   public final String toString() {
      return "MultiModelLoader{modelLoaders=" + Arrays.toString(this.loaders.toArray()) + '}';
   }

   public static final class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
      public DataFetcher.DataCallback<? super Data> callback;
      /**
       * Index of the fetcher now loading. It only moves forward.
       */
      public int currentIndex;
      @Nullable
      public List<Throwable> exceptions;
      public final List<DataFetcher<Data>> fetchers;
      public final Pools.Pool<List<Throwable>> listPool;
      public Priority priority;
      public boolean isCancelled;

      public MultiFetcher(@NonNull ArrayList fetchers, @NonNull Pools.Pool listPool) {
         this.listPool = listPool;
         if (fetchers.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
         } else {
            this.fetchers = fetchers;
            this.currentIndex = 0;
         }
      }

      @Override
      public final void cleanup() {
         List exceptions = this.exceptions;
         // Returns the exception list to the pool before dropping the reference, then cleans up
         // every fetcher, not only the ones that ran.
         if (exceptions != null) {
            this.listPool.release(exceptions);
         }

         this.exceptions = null;
         Iterator iterator = this.fetchers.iterator();

         while(iterator.hasNext()) {
            ((DataFetcher)iterator.next()).cleanup();
         }

      }

      @Override
      public final void onLoadFailed(@NonNull Exception e) {
         List exceptions = this.exceptions;
         // Throws if called before loadData has acquired the list.
         Preconditions.checkNotNull(exceptions);
         exceptions.add(e);
         this.moveToNextOrFail();
      }

      @Override
      public final void cancel() {
         this.isCancelled = true;
         Iterator iterator = this.fetchers.iterator();

         while(iterator.hasNext()) {
            ((DataFetcher)iterator.next()).cancel();
         }

      }

      @Override
      public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Data> callback) {
         this.priority = priority;
         this.callback = callback;
         // A list is taken from the pool on every call, including each retry from
         // moveToNextOrFail.
         this.exceptions = (List)this.listPool.acquire();
         ((DataFetcher)this.fetchers.get(this.currentIndex)).loadData(priority, this);
         // Handles a cancel that arrived while the fetcher was starting.
         if (this.isCancelled) {
            this.cancel();
         }

      }

      @Override
      public final void onDataReady(@Nullable Data data) {
         if (data != null) {
            this.callback.onDataReady(data);
         } else {
            this.moveToNextOrFail();
         }
      }

      public final void moveToNextOrFail() {
         // After cancel, no further fetcher is started and no error is reported.
         if (!this.isCancelled) {
            // Trace with three fetchers: a failure at index 0 or 1 advances the index; a failure
            // at 2, which is size - 1, reports the combined error.
            if (this.currentIndex < this.fetchers.size() - 1) {
               ++this.currentIndex;
               this.loadData(this.priority, this.callback);
            } else {
               List exceptions = this.exceptions;
               Preconditions.checkNotNull(exceptions);
               // The exceptions are copied because the pooled list is released to the pool in
               // cleanup.
               this.callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(exceptions)));
            }
         }
      }

      @Override
      @NonNull
      public final Class<Data> getDataClass() {
         // The type and source are read from the first fetcher, whichever index is loading.
         return ((DataFetcher)this.fetchers.get(0)).getDataClass();
      }

      @Override
      @NonNull
      public final DataSource getDataSource() {
         return ((DataFetcher)this.fetchers.get(0)).getDataSource();
      }
   }
}

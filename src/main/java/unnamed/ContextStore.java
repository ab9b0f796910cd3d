/*
 * Holds a cache factory together with a fixed maximum cache size.
 */
package unnamed;

public class ContextStore implements CacheStore.Observer2 {
    public final Provider2 cacheFactory;
    public final long maxCacheSize;

    public interface Provider2 {
    }

    public ContextStore(ContextProvider contextProvider) {
        // The limit is the constant 262144000 for every instance; the constructor cannot change
        // it.
        this.maxCacheSize = 262144000L;
        this.cacheFactory = contextProvider;
    }
}

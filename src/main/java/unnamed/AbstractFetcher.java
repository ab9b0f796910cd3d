/*
 * Fetcher contract: matches tests a SourceKey, and getSources returns a Continuation2 array for
 * it.
 */
package unnamed;

public abstract class AbstractFetcher<Output> {

    public abstract boolean matches(SourceKey key);

    public abstract Continuation2[] getSources(SourceKey key);

}

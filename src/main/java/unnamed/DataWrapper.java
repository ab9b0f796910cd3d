/*
 * Wraps a CoroutineBase, kept as a Job, as a DataProvider.
 */
package unnamed;

public final class DataWrapper implements DataProvider {
    public final Job source;

    public DataWrapper(CoroutineBase coroutineBase) {
        this.source = coroutineBase;
    }
}

package unnamed;

/**
 * Key that can adapt a context element to S and receive a result.
 */
public interface ServiceCallback<S> extends CoroutineElement.ContextKey {
    S adapt(CoroutineElement context);

    void onResult(Object o);
}

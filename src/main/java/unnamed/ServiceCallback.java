package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Key that can adapt a context element to S and receive a result.
 */
public interface ServiceCallback<S> extends CoroutineContext.ContextKey {
    S adapt(CoroutineContext context);

    void onResult(Object o);
}

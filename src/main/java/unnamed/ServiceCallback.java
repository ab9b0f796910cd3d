/*
 * Coroutine context key that adapts a context to S and accepts a result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ServiceCallback<S> extends CoroutineContext.Key<CoroutineContext.Element> {
    S adapt(CoroutineContext context);

    void onResult(Object o);
}

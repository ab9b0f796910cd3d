/*
 * Emitter whose collect and emit both throw NullPointerException. Before throwing, collect builds
 * a SafeCollector for the current coroutine context, and its finally block releases that
 * collector's intercepted continuation.
 */
package unnamed

import kotlin.coroutines.coroutineContext

public class SafeFlowCollector<T> : Emitter<T> {

    public suspend fun collect() {
        val safeCollector = SafeCollector<T>(null, coroutineContext)
        try {
            // No downstream collection is available for this collector.
            throw NullPointerException()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}

/*
 * Re-emits upstream values, skipping any value whose key equals the key of the last emitted one;
 * with the identity key and equality test, upstream 1, 1, 2, 1 yields 1, 2, 1.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctFlow<T>(
    @JvmField val upstream: Flow<T>
) : Flow<T> {
    @JvmField val keySelector: (T) -> Any? = { it }
    @JvmField val keyComparer: (Any?, Any?) -> Boolean = { a, b -> a == b }

    override suspend fun collect(collector: FlowCollector<T>) {
        // Starts as the sentinel so the first value is always emitted
        var lastKey: Any? = Uninitialized
        upstream.collect { value ->
            val key = keySelector(value)
            if (lastKey === Uninitialized || !keyComparer(lastKey, key)) {
                lastKey = key
                collector.emit(value)
            }
        }
    }
}

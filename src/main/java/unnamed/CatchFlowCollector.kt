/*
 * Forwards each value to the wrapped collector, and a throwable from that emit is stored in the
 * holder and then rethrown.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CatchFlowCollector<T>(private val upstream: FlowCollector<T>, private val errorSink: ValueHolder6<Throwable>) : FlowCollector<T> {
    override suspend fun emit(value: T): Unit {
        try {
            upstream.emit(value)
        } catch (e: Throwable) {
            errorSink.value = e
            throw e;
        }
    }
}

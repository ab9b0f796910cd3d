/*
 * Collects upstream into the collector, and any non-null cause from catchUpstream goes to the
 * handler, which runs with that collector as receiver.
 */
package unnamed

/** A flow catching exceptions of the upstream. */
public class CatchingFlow(
    val upstream: Flow<Any?>,
    val handler: suspend Emitter<Any?>.(Throwable) -> Unit
) : Flow<Any?> {

    override suspend fun collect(collector: Emitter<Any?>) {
        RxJavaExceptions.catchUpstream(upstream, collector)?.let { cause ->
            handler.invoke(collector, cause)
        }
    }
}

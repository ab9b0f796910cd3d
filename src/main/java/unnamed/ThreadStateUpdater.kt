/*
 * Fold step that fills a PendingSlots record. Each ThreadContextElement updates the thread context
 * for the record's owner, and its old value and the element itself are stored in the next free
 * slot, in context order.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal object ThreadStateUpdater : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(output: Any?, handler: CoroutineContext.Element): Any {
        val threadState = output as PendingSlots
        if (handler is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            handler as ThreadContextElement<Any?>
            val oldValue = handler.updateThreadContext(threadState.owner)
            val i = threadState.count++
            threadState.values[i] = oldValue
            threadState.continuations[i] = handler
        }
        return output
    }
}

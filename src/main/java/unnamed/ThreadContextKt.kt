/*
 * Saves and restores the thread-local state of the ThreadContextElements in a coroutine context.
 * updateThreadContext returns a state token that must later be passed to restoreThreadContext with
 * the same context. The token is a sentinel when there are no such elements, the single element's
 * old value when there is one, and a PendingSlots record for two or more.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal val NO_THREAD_ELEMENTS: Any = ViewAnimationRunner("NO_THREAD_ELEMENTS", 1)
internal val COUNT_ALL: ElementCounter = ElementCounter
internal val FIND_OTHER: ThreadElementFinder = ThreadElementFinder
internal val PUT_NEXT: ThreadStateUpdater = ThreadStateUpdater

internal fun restoreThreadContext(
    context: CoroutineContext,
    oldState: Any?,
) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is PendingSlots) {
        val slots: Array<ThreadContextElement<Any?>?> = oldState.continuations
        // Restores run in reverse of the update order, so the element updated last is undone
        // first.
        for (i in slots.indices.reversed()) {
            slots[i]!!.K(oldState.values[i])
        }
    } else {
        // With one element, the token is that element's old value, so the element is found again
        // by folding the context.
        val callback: ThreadContextElement<Any?> =
            context.fold<Any?>(null, FIND_OTHER) as ThreadContextElement<Any?>
        callback.K(oldState)
    }
}

internal fun updateThreadContext(
    context: CoroutineContext,
    oldState: Any?,
): Any? {
    // When oldState is given it stands for a prior threadContextSize result, which skips the
    // counting fold.
    return (oldState ?: threadContextSize(context)).let { state ->
        when {
            state === 0 -> NO_THREAD_ELEMENTS
            state is Int -> context.fold(PendingSlots(context, state), PUT_NEXT)
            else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}

internal fun threadContextSize(context: CoroutineContext): Any {
    return context.fold(0, COUNT_ALL)!!
}

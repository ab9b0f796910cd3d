/*
 * Fold step that keeps the first ThreadContextElement it meets, or null if there is none.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal object ThreadElementFinder : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(output: Any?, handler: CoroutineContext.Element): Any? =
        output ?: (handler as? ThreadContextElement<*>)
}

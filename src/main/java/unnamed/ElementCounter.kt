/*
 * Fold step over a coroutine context: yields 0 without thread-context elements, that element alone
 * for one, otherwise their count.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal object ElementCounter : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(output: Any?, handler: CoroutineContext.Element): Any? {
        return if (handler is ThreadContextElement<*>) (if (output is Int) output else 1).let {
            if (it == 0) handler else it + 1
        } else {
            output
        }
    }
}

/*
 * Koin calls this creator to build a WalkThroughViewModel; it ignores the scope and parameters, so
 * every call returns a new instance built with no arguments.
 */
package unnamed

import com.allenia.moov.ui.walkthrough.WalkThroughViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of [WalkThroughViewModel]. */
object WalkThroughViewModelCreator : (Scope, ParametersHolder) -> WalkThroughViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = WalkThroughViewModel()
}

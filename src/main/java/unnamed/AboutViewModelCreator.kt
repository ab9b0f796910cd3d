/*
 * Ignores the scope and the parameters and returns a new AboutViewModel on every call.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin's factory of the about page view model (ViewModelDefinitions names it). */
object AboutViewModelCreator : (Scope, ParametersHolder) -> AboutViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = AboutViewModel()
}

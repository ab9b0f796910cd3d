/*
 * Koin calls invoke for each instance; it ignores both arguments and returns a new
 * AddressViewModel every time.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of the view model that ViewModelDefinitions names it for. */
object AddressViewModelCreator : (Scope, ParametersHolder) -> AddressViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = AddressViewModel()
}

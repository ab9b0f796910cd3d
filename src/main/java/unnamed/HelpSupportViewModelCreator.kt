/*
 * Resolves both constructor arguments from the Koin scope by type, preferences first and then the
 * loader; the parameters are unused.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin's factory of the help and support view model (ViewModelDefinitions names it). */
object HelpSupportViewModelCreator : (Scope, ParametersHolder) -> HelpSupportViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = HelpSupportViewModel(scope.get(), scope.get())
}

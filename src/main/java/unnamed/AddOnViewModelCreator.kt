/*
 * Builds the add-on view model for Koin, ignoring any parameters.
 */
package unnamed

import com.allenia.moov.ui.main.add_on.AddOnViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of the add-on list's view model (ViewModelDefinitions). */
object AddOnViewModelCreator : (Scope, ParametersHolder) -> AddOnViewModel {
    /**
     * scope.get() resolves the one dependency by the constructor's parameter type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = AddOnViewModel(scope.get())
}

/*
 * Builds a new RentHistoryViewModel on each call, with both constructor arguments resolved from
 * the scope by their expected types; the parameters go unused.
 */
package unnamed

import com.allenia.moov.ui.main.profile.rent_history.RentHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of the view model that ViewModelDefinitions names it for. */
object RentHistoryViewModelCreator : (Scope, ParametersHolder) -> RentHistoryViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = RentHistoryViewModel(scope.get(), scope.get())
}

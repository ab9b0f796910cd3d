/*
 * Koin factory that builds CardUpdateViewModel, resolving its one dependency from the scope by
 * type; the parameters holder is not read.
 */
package unnamed

import com.allenia.moov.ui.main.profile.payment.card_update.CardUpdateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of the view model that ViewModelDefinitions names it for. */
object CardUpdateViewModelCreator : (Scope, ParametersHolder) -> CardUpdateViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = CardUpdateViewModel(scope.get())
}

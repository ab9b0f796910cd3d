/*
 * Builds AddCardViewModel for Koin by resolving each of its three constructor arguments from the
 * given scope, by the type each position expects.
 */
package unnamed

import com.allenia.moov.ui.main.profile.payment.add_card.AddCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of the view model that ViewModelDefinitions names it for. */
object PaymentCardViewModelCreator : (Scope, ParametersHolder) -> AddCardViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = AddCardViewModel(scope.get(), scope.get(), scope.get())
}

/*
 * Builds CardListViewModel for Koin by resolving its single constructor argument from the given
 * scope, by the type that constructor expects.
 */
package unnamed

import com.allenia.moov.ui.main.profile.payment.cards.CardListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of the view model that ViewModelDefinitions names it for. */
object PaymentCardListViewModelCreator : (Scope, ParametersHolder) -> CardListViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = CardListViewModel(scope.get())
}

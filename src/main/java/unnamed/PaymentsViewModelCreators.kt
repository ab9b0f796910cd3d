package unnamed

import com.allenia.moov.ui.main.profile.card.list.CardListViewModel
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * Koin creators of the payments part's view models that ViewModelDefinitions names.
 */

object ListPaymentViewModelCreator : (Scope, ParametersHolder) -> ListPaymentViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = ListPaymentViewModel(scope.get(), scope.get())
}

object CardListViewModelCreator : (Scope, ParametersHolder) -> CardListViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = CardListViewModel(scope.get(), scope.get())
}

object AddressViewModelCreator : (Scope, ParametersHolder) -> AddressViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = AddressViewModel()
}

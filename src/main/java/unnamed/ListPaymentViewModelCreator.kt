/*
 * Koin definition for ListPaymentViewModel. Its two constructor arguments are resolved from the
 * scope by the types the constructor expects, and the parameters are ignored.
 */
package unnamed

import com.allenia.moov.ui.main.profile.payment.list.ListPaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of the view model that ViewModelDefinitions names it for. */
object ListPaymentViewModelCreator : (Scope, ParametersHolder) -> ListPaymentViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = ListPaymentViewModel(scope.get(), scope.get())
}

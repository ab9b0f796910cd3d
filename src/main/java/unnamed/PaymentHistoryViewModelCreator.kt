/*
 * Builds PaymentHistoryViewModel for Koin by resolving both of its constructor arguments from the
 * given scope, by the types the constructor expects.
 */
package unnamed

import com.allenia.moov.ui.main.profile.payment.paymenthistory.PaymentHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of the view model that ViewModelDefinitions names it for. */
object PaymentHistoryViewModelCreator : (Scope, ParametersHolder) -> PaymentHistoryViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = PaymentHistoryViewModel(scope.get(), scope.get())
}

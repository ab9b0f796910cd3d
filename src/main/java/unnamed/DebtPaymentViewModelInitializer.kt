/*
 * A stateless Koin creator: invoke builds DebtPaymentViewModel from three scope lookups and
 * ignores the parameters.
 */
package unnamed

import com.allenia.moov.ui.main.profile.rent_history.debt_payment.DebtPaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of the view model that ViewModelDefinitions names it for. */
object DebtPaymentViewModelInitializer : (Scope, ParametersHolder) -> DebtPaymentViewModel {
    /**
     * Each scope.get() takes its type from the constructor parameter in the same position.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = DebtPaymentViewModel(scope.get(), scope.get(), scope.get())
}

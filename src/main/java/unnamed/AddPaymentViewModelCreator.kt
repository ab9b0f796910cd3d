/*
 * Builds the add-payment view model for Koin; parameters are ignored.
 */
package unnamed

import com.allenia.moov.ui.main.profile.payment.add.AddPaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of the view model that ViewModelDefinitions names it for. */
object AddPaymentViewModelCreator : (Scope, ParametersHolder) -> AddPaymentViewModel {
    /**
     * Each scope.get() resolves by the type of its constructor parameter, in order; a missing
     * definition makes Koin throw.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = AddPaymentViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}

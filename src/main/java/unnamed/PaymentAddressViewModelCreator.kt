/*
 * Builds AddAddressViewModel for Koin by resolving each of its three constructor arguments from
 * the given scope, by the type that constructor position expects.
 */
package unnamed

import com.allenia.moov.ui.main.profile.payment.add_address.AddAddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of the view model that ViewModelDefinitions names it for. */
object PaymentAddressViewModelCreator : (Scope, ParametersHolder) -> AddAddressViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = AddAddressViewModel(scope.get(), scope.get(), scope.get())
}

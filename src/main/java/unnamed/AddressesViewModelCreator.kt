/*
 * Builds AddressesViewModel for Koin; its one constructor argument comes from the scope, with its
 * type inferred from that parameter.
 */
package unnamed

import com.allenia.moov.ui.main.profile.payment.list_address.AddressesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of the view model that ViewModelDefinitions names it for. */
object AddressesViewModelCreator : (Scope, ParametersHolder) -> AddressesViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = AddressesViewModel(scope.get())
}

/*
 * A stateless Koin creator that builds DeleteAccountViewModel from the scope's ApiService and
 * AppPreferences. The parameters are ignored.
 */
package unnamed

import com.allenia.moov.ui.auth.deleteaccount.DeleteAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of [DeleteAccountViewModel]. */
object DeleteAccountViewModelInitializer : (Scope, ParametersHolder) -> DeleteAccountViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        DeleteAccountViewModel(scope.get<ApiService>(), scope.get<AppPreferences>())
}

/*
 * Koin calls this with its scope; the single constructor argument is resolved from that scope by
 * type, and the parameters go unused.
 */
package unnamed

import com.allenia.moov.ui.main.profile.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin's factory of the settings view model (ViewModelDefinitions names it). */
object SettingsViewModelCreator : (Scope, ParametersHolder) -> SettingsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = SettingsViewModel(scope.get())
}

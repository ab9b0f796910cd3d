package unnamed

import com.allenia.moov.ui.main.profile.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin's factories of the settings, about and help-support view models (ViewModelDefinitions names them). */
object SettingsViewModelCreator : (Scope, ParametersHolder) -> SettingsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = SettingsViewModel(scope.get())
}

object AboutViewModelCreator : (Scope, ParametersHolder) -> AboutViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = AboutViewModel()
}

object HelpSupportViewModelCreator : (Scope, ParametersHolder) -> HelpSupportViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = HelpSupportViewModel(scope.get(), scope.get())
}

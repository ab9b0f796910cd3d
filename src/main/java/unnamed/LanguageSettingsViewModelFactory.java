package unnamed;

import com.allenia.moov.ui.main.profile.settings.language.LanguageViewModel;

/**
 * Factory for LanguageViewModel, whose only dependency is AppPreferences, resolved by type from
 * the scope each time invoke runs.
 */
public final class LanguageSettingsViewModelFactory extends LambdaBase implements Function2 {

    public static final LanguageSettingsViewModelFactory INSTANCE = new LanguageSettingsViewModelFactory();

    public LanguageSettingsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope viewModel = (ViewModelScope) obj;
        CreationExtras2 it = (CreationExtras2) obj2;
        // Fails fast on a null scope or null extras, even though the extras themselves are never
        // read.
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        return new LanguageViewModel((AppPreferences)
                viewModel.get(null, Reflection.a(AppPreferences.class), null));
    }
}

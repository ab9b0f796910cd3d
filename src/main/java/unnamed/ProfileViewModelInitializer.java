package unnamed;

import com.allenia.moov.ui.main.profile.ProfileViewModel;

/**
 * Builds ProfileViewModel from preferences and the auth API, both resolved from the scope.
 */
public final class ProfileViewModelInitializer extends LambdaBase implements Function2 {
    public static final ProfileViewModelInitializer instance = new ProfileViewModelInitializer();

    public ProfileViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModelScope, Object extras) {
        ViewModelScope $this$viewModel = (ViewModelScope) viewModelScope;
        CreationExtras2 it2 = (CreationExtras2) extras;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // The extras are checked but never used.
        Intrinsics.checkNotNullParameter(it2, "it");
        return new ProfileViewModel((AppPreferences) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(AppPreferences.class), null), (AuthApi) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(AuthApi.class), null));
    }
}

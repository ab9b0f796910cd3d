package unnamed;

import com.allenia.moov.ui.auth.video.onboarding.OnboardingViewModel;

/**
 * Resolves ApiService, AppPreferences and AuthApi by type from the scope, in that order. A missing
 * one fails before construction.
 */
public final class OnboardingViewModelFactory extends LambdaBase implements Function2 {
    public static final OnboardingViewModelFactory INSTANCE = new OnboardingViewModelFactory();

    public OnboardingViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope scope = (ViewModelScope) obj;
        CreationExtras2 extras = (CreationExtras2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(extras, "it");
        ApiService apiService = (ApiService) scope.get(null, Reflection.getOrCreateKotlinClass(ApiService.class), null);
        AppPreferences appPreferences = (AppPreferences) scope.get(null, Reflection.getOrCreateKotlinClass(AppPreferences.class), null);
        AuthApi authApi = (AuthApi) scope.get(null, Reflection.getOrCreateKotlinClass(AuthApi.class), null);
        // The constructor order differs from the lookup order: authApi first, then apiService,
        // then appPreferences.
        return new OnboardingViewModel(authApi, apiService, appPreferences);
    }
}

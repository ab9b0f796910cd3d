/*
 * Builds an OnboardingViewModel from a Koin Scope. It resolves ApiService, AppPreferences and
 * AuthApi by class, with no qualifier and no parameters, and passes them on as authApi, apiService
 * and appPreferences. The ParametersHolder is only null-checked, and one shared INSTANCE serves
 * every call.
 */
package unnamed;

import com.allenia.moov.ui.auth.video.onboarding.OnboardingViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OnboardingViewModelFactory extends Lambda implements Function2 {
    public static final OnboardingViewModelFactory INSTANCE = new OnboardingViewModelFactory();

    public OnboardingViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder extras = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(extras, "it");
        ApiService apiService = (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
        AppPreferences appPreferences = (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        AuthApi authApi = (AuthApi) scope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null);
        // The constructor order differs from the lookup order: AuthApi first, then ApiService,
        // then AppPreferences.
        return new OnboardingViewModel(authApi, apiService, appPreferences);
    }
}

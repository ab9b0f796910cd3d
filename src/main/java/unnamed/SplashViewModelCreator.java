/*
 * Koin calls invoke with the scope as receiver and the parameters second, and the parameters are
 * ignored. Each of the four dependencies is fetched from the scope by its Kotlin class, with no
 * qualifier and no parameters. They are passed to SplashViewModel in its constructor's order.
 */
package unnamed;

import com.allenia.moov.ui.prelogin.splash.SplashViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds the splash screen's view model: the preferences, the register host (AuthApi), the main API and
 * the session cache.
 */
public final class SplashViewModelCreator extends Lambda implements Function2 {
    /**
     * One shared instance serves every creation.
     */
    public static final SplashViewModelCreator INSTANCE = new SplashViewModelCreator();

    public SplashViewModelCreator() {
        // Arity 2 matches invoke's two arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        AppPreferences preferences = (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        AuthApi authApi = (AuthApi) scope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null);
        ApiService apiService = (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
        CancelRentRepository session = (CancelRentRepository) scope.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null);
        return new SplashViewModel(preferences, authApi, apiService, session);
    }
}

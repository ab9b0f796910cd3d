/*
 * Koin definition written as a two-argument Kotlin lambda: the first argument is the scope and the
 * second the parameters. Each dependency is resolved by its Kotlin class, with no qualifier and no
 * parameters, so the definitions registered for those classes must exist.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds the pre-login screen's view model from the main API and the preferences.
 */
public final class PreLoginViewModelCreator extends Lambda implements Function2 {
    public static final PreLoginViewModelCreator INSTANCE = new PreLoginViewModelCreator();

    public PreLoginViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The cast throws ClassCastException if the receiver is anything but a Scope.
        Scope scope = (Scope) receiver;
        ApiService apiService = (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
        AppPreferences preferences = (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        return new PreLoginViewModel(apiService, preferences);
    }
}

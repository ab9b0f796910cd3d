/*
 * A stateless Koin definition function, shared through INSTANCE, that resolves its two
 * dependencies from the calling scope and builds a new ProfileNavigationViewModel2 each time.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds the slide onboarding's view model from the saved state (is_profile_navigate) and the
 * preferences.
 */
public final class ProfileNavigationViewModel2Creator extends Lambda implements Function2 {
    public static final ProfileNavigationViewModel2Creator INSTANCE = new ProfileNavigationViewModel2Creator();

    public ProfileNavigationViewModel2Creator() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        AppPreferences preferences = (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        SavedStateHandle state = (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
        // The preferences are resolved before the state, but the constructor takes them in the
        // opposite order; the parameters argument is never read.
        return new ProfileNavigationViewModel2(state, preferences);
    }
}

/*
 * Each call yields a new ProfileNavigationViewModel, with both dependencies looked up again from
 * the receiver Scope.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Stateless factory that builds the onboarding's ProfileNavigationViewModel from a SavedStateHandle and AppPreferences
 * taken from the scope.
 */
public final class SavedStateViewModelFactory2 extends Lambda implements Function2 {
    public static final SavedStateViewModelFactory2 INSTANCE = new SavedStateViewModelFactory2();

    public SavedStateViewModelFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both arguments must be non-null; the ParametersHolder is then ignored, so injection-time
        // parameters have no effect.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // AppPreferences is resolved before SavedStateHandle, so a failed lookup for it stops the
        // call before the handle is requested; both lookups use no qualifier and no parameters.
        AppPreferences preferences = (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        return new ProfileNavigationViewModel((SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), preferences);
    }
}

/*
 * Koin view model factory for RentPackageViewModel. invoke takes the scope and a parameters
 * holder, null-checks both, then resolves the preferences and the saved state and builds the
 * model.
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
 * Stateless, so one shared instance serves every request; the 2 passed to super matches the two
 * arguments invoke takes.
 */
public final class RentPackageViewModelFactory extends Lambda implements Function2 {
    public static final RentPackageViewModelFactory INSTANCE = new RentPackageViewModelFactory();

    @Override
    public final Object invoke(final Object p1, Object p2) {
        final Scope scope = (Scope) p1;
        final ParametersHolder it = (ParametersHolder) p2;
        // These checks throw when null is passed, naming the Kotlin receiver and the lambda
        // parameter in the message.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are looked up in the scope by type only, with no qualifier and no
        // parameters.
        AppPreferences appPreferences = (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        SavedStateHandle savedStateHandle = (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
        // Arguments follow the constructor's order, saved state before preferences, which is the
        // reverse of the order they were looked up in.
        return new RentPackageViewModel(savedStateHandle, appPreferences);
    }

    public RentPackageViewModelFactory() {
        super(2);
    }

}

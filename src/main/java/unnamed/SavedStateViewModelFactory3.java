/*
 * Builds a HandleViewModel for Koin from the SavedStateHandle found in the scope. The shared
 * INSTANCE null-checks both arguments before the lookup, although it never reads the parameter
 * holder.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SavedStateViewModelFactory3 extends Lambda implements Function2 {
    public static final SavedStateViewModelFactory3 INSTANCE = new SavedStateViewModelFactory3();

    @Override
    public final Object invoke(final Object p1, Object p2) {
        final Scope scope = (Scope) p1;
        final ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HandleViewModel((SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
    }

    public SavedStateViewModelFactory3() {
        // Arity 2 matches the scope and parameter holder that invoke receives.
        super(2);
    }

}

/*
 * A Koin definition written as a Java Function2 that takes a scope and its parameters. It
 * null-checks both, never reads the parameters, and builds an InstallmentViewModel on the scope's
 * SavedStateHandle. Modules use the shared instance field as the factory.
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
 * Two-argument factory, shared as a single instance, that builds an InstallmentViewModel.
 */
public final class InstallmentViewModelFactory extends Lambda implements Function2 {
    public static final InstallmentViewModelFactory instance = new InstallmentViewModelFactory();

    public InstallmentViewModelFactory() {
        // Arity 2 tells Kotlin's Lambda base how many arguments invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments of the wrong type fail here with a ClassCastException.
        Scope scope = (Scope) obj;
        ParametersHolder extras = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(extras, "it");
        // The SavedStateHandle is resolved from the scope with no qualifier and no parameters.
        return new InstallmentViewModel((SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
    }
}

/*
 * Koin view-model definition that checks its scope and parameters are non-null, then ignores both
 * and returns a new ResultLiveDataViewModel.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EmptyViewModelCreator extends Lambda implements Function2 {
    /**
     * One shared instance stands for this definition.
     */
    final public static EmptyViewModelCreator INSTANCE = new EmptyViewModelCreator();

    public EmptyViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object creationExtras2) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder parameters = (ParametersHolder) creationExtras2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Nothing is resolved from the scope, so each call returns a fresh view model with no
        // dependencies.
        return new ResultLiveDataViewModel();
    }
}

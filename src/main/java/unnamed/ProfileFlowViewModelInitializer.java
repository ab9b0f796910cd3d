/*
 * A stateless Koin definition function, shared through INSTANCE, whose invoke checks its scope and
 * parameters for null and returns a view model that needs no dependencies.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileFlowViewModelInitializer extends Lambda implements Function2 {
    public static final ProfileFlowViewModelInitializer INSTANCE = new ProfileFlowViewModelInitializer();

    public ProfileFlowViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // The receiver and the argument are cast without checks, so passing any other type fails
        // with a ClassCastException.
        Scope viewModelScope = (Scope) receiver;
        ParametersHolder creationExtras2 = (ParametersHolder) argument;
        // A null receiver or argument gets through the unchecked casts above and is rejected here,
        // with the error naming $this$viewModel or it.
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(creationExtras2, "it");
        // A fresh view model of the profile flow's host on every call.
        return new ProfileFlowViewModel();
    }
}

/*
 * Koin view-model factory that null-checks its scope and parameter arguments and returns a new
 * CardViewModel, taking nothing from either.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EmptyViewModelInitializer extends Lambda implements Function2 {
    /**
     * One shared instance is enough because invoke keeps no state between calls.
     */
    public static final EmptyViewModelInitializer INSTANCE = new EmptyViewModelInitializer();

    public EmptyViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new CardViewModel();
    }
}

/*
 * A Koin view model definition written as a two-argument function. Given the scope and the
 * parameters, it resolves a CancelRentRepository from the scope and returns a new
 * BottomMenuViewModel built with it. One shared INSTANCE serves every call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin-style factory that builds BottomMenuViewModel from a scope; the injection parameters are
 * required but unused.
 */
public final class BottomMenuViewModelInitializer extends Lambda implements Function2 {
    public static final BottomMenuViewModelInitializer INSTANCE = new BottomMenuViewModelInitializer();

    public BottomMenuViewModelInitializer() {
        // The 2 is this function's arity, passed to Kotlin's Lambda base.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // Both arguments must be non-null, or Intrinsics throws before anything is resolved.
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The repository is resolved from the scope with no qualifier.
        return new BottomMenuViewModel((CancelRentRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null));
    }
}

/*
 * A Koin view-model definition lambda: given the resolving scope and the definition parameters, it
 * builds ApproveEmailViewModel from two lookups in that scope. It holds no state, so one INSTANCE
 * serves every request.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Stateless factory shared through INSTANCE. Arity 2 matches the scope and the creation extras.
 */
public final class ApproveEmailViewModelFactory extends Lambda implements Function2 {
    public static final ApproveEmailViewModelFactory INSTANCE = new ApproveEmailViewModelFactory();

    @Override
    public final Object invoke(Object scope, Object extras) {
        // Throws ClassCastException if Koin passes anything but a Scope and a ParametersHolder.
        // The parameters are null-checked but never read.
        Scope viewModelScope = (Scope) scope;
        ParametersHolder creationExtras2 = (ParametersHolder) extras;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(creationExtras2, "it");
        // Dependencies are resolved by class, in constructor order.
        return new ApproveEmailViewModel(
                (AuthApi) viewModelScope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null),
                (ApiService) viewModelScope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null)
        );
    }

    public ApproveEmailViewModelFactory() {
        super(2);
    }
}

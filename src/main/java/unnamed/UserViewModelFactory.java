/*
 * Koin view-model definition written as a stateless two-argument function. It builds a
 * DamageReportViewModel from the CancelRentRepository resolved in the given scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UserViewModelFactory extends Lambda implements Function2 {
    /**
     * Has no fields, so this one instance is shared by every resolution.
     */
    public static final UserViewModelFactory INSTANCE = new UserViewModelFactory();

    @Override
    public final Object invoke(Object scope, Object extras) {
        Scope viewModelScope = (Scope) scope;
        ParametersHolder creationExtras = (ParametersHolder) extras;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        // The ParametersHolder is null-checked and then never read.
        Intrinsics.checkNotNullParameter(creationExtras, "it");
        // The repository lookup uses no qualifier, so the scope needs a default
        // CancelRentRepository definition, or Koin throws here.
        return new DamageReportViewModel(
                (CancelRentRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null)
        );
    }

    public UserViewModelFactory() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }
}

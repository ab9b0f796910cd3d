/*
 * Koin view-model factory that returns a ChargeStationViewModel built from a
 * ChargeStationRepository resolved from the scope. It checks that the scope and parameter
 * arguments are non-null and otherwise ignores the parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SessionViewModelInitializer extends Lambda implements Function2 {
    public static final SessionViewModelInitializer instance = new SessionViewModelInitializer();

    public SessionViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        Scope $this$viewModel = (Scope) v;
        ParametersHolder parametersHolder = (ParametersHolder) v1;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The repository is looked up with no qualifier and no parameters, so a default definition
        // must exist in the scope.
        return new ChargeStationViewModel((ChargeStationRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ChargeStationRepository.class), null, null));
    }
}

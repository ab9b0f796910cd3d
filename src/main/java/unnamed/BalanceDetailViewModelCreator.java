/*
 * A Koin definition lambda that builds BalanceDetailViewModel from a SavedStateHandle and an
 * ApiService fetched from the scope it is invoked on. It keeps no state, so one INSTANCE is
 * shared.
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
 * Builds BalanceDetailViewModel with its dependencies resolved from the scope (the saved state and the API).
 */
public final class BalanceDetailViewModelCreator extends Lambda implements Function2 {
    public static final BalanceDetailViewModelCreator INSTANCE = new BalanceDetailViewModelCreator();

    public BalanceDetailViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The definition parameters are only null-checked and never read, so the view model's
        // inputs come entirely from the scope.
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        return new BalanceDetailViewModel((SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null),
                (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}

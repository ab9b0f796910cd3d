/*
 * A stateless Koin definition function, shared through INSTANCE, that null-checks its scope and
 * parameters and builds RafDetailViewModel with ApiService resolved from that scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds RafDetailViewModel with the API resolved from the scope.
 */
public final class RafDetailViewModelCreator extends Lambda implements Function2 {
    public static final RafDetailViewModelCreator INSTANCE = new RafDetailViewModelCreator();

    public RafDetailViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The parameters are cast and checked but never read; a null value gets through the cast
        // and is rejected by this check.
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        return new RafDetailViewModel((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}

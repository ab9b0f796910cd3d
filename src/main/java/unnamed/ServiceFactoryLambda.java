/*
 * Koin definition lambda that takes a scope and parameters and returns a LocationHolder around the
 * LocationProvider resolved from that scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceFactoryLambda extends Lambda implements Function2 {
    public static final ServiceFactoryLambda INSTANCE = new ServiceFactoryLambda();

    public ServiceFactoryLambda() {
        // Arity 2 matches the scope and parameters arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope viewModelScope2 = (Scope) receiver;
        ParametersHolder creationExtras22 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(viewModelScope2, "$this$single");
        Intrinsics.checkNotNullParameter(creationExtras22, "it");
        // The provider is resolved with no qualifier and no parameters, so Koin's default binding
        // for LocationProvider is used.
        return new LocationHolder((LocationProvider) viewModelScope2.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null));
    }
}

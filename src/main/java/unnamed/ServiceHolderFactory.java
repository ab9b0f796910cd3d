/*
 * Definition lambda for Koin that builds a ServiceHolder from the SettingsRepository resolved in
 * the given scope. Each call creates a new holder, and the passed parameters are checked but not
 * used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceHolderFactory extends Lambda implements Function2 {
    public static final ServiceHolderFactory INSTANCE = new ServiceHolderFactory();

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves by class alone: no qualifier and no parameters are passed to the scope lookup.
        return new ServiceHolder((SettingsRepository) single.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null));
    }

    public ServiceHolderFactory() {
        // Arity 2 matches the scope and parameters arguments.
        super(2);
    }
}

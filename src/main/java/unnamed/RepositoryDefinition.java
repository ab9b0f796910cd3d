/*
 * Koin definition lambda. Given a scope and parameters, it resolves RegisterApi, AppPreferences
 * and CancelRentRepository from the scope, with no qualifier or parameters, and constructs a
 * DefaultRegisterRepository from them. The parameters holder is checked for null but otherwise
 * unused.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RepositoryDefinition extends Lambda implements Function2 {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DefaultRegisterRepository((RegisterApi) single.get(Reflection.getOrCreateKotlinClass(RegisterApi.class), null, null), (AppPreferences) single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (CancelRentRepository) single.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null));
    }
}

/*
 * A stateless two-argument function, shared as INSTANCE, that builds a new DefaultSkyRepository on
 * each call. It resolves a MoovApiService and an AppPreferences by class from the given Koin
 * scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FyDefinition extends Lambda implements Function2 {
    public static final FyDefinition INSTANCE = new FyDefinition();

    public FyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModelScope = (Scope) o;
        ParametersHolder creationExtras2 = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
        Intrinsics.checkNotNullParameter(creationExtras2, "it");
        // Both lookups use no qualifier and no parameters, and Koin throws here if either type has
        // no definition in the scope.
        return new DefaultSkyRepository((MoovApiService) viewModelScope.get(Reflection.getOrCreateKotlinClass(MoovApiService.class), null, null), (AppPreferences) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}

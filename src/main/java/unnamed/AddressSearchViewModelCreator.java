/*
 * Koin calls invoke with the scope and the call's parameters to build each AddressSearchViewModel,
 * and takes the three services from the scope by their class.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin's definition of AddressSearchViewModel: its services from the scope; the parameters are not used. */
public final class AddressSearchViewModelCreator extends Lambda implements Function2 {
    /**
     * One shared instance serves every call, since the lambda keeps no state.
     */
    public static final AddressSearchViewModelCreator INSTANCE = new AddressSearchViewModelCreator();

    public AddressSearchViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // Both arguments are checked for null first, so a null throws before any dependency is
        // looked up.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Each get asks by class with no qualifier and no parameters, so the scope's default
        // definition of each service is used.
        return new AddressSearchViewModel((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null),
                (SearchRepository) scope.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}

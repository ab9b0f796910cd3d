/*
 * Koin definition lambda that builds a MapViewModel from dependencies resolved in the scope it is
 * given. invoke() takes the scope and the parameter holder, checks both are non-null and otherwise
 * ignores the parameters. Each constructor argument is fetched with scope.get by class, with no
 * qualifier and no extra parameters, so each type must already be defined in the scope. The
 * argument order must match the MapViewModel constructor, and ApiService is requested twice, once
 * for each of its two slots.
 */
package unnamed;

import com.allenia.moov.ui.main.map.MapViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MapViewModelFactory extends Lambda implements Function2 {
    /**
     * One shared instance is enough because invoke() keeps no state between calls.
     */
    public static final MapViewModelFactory INSTANCE = new MapViewModelFactory();

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Scope viewModelScope = (Scope) o;
        final ParametersHolder extras = (ParametersHolder) o2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(extras, "it");
        return new MapViewModel((SearchRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null), (AuthApi) viewModelScope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null), (ApiService) viewModelScope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (ApiService) viewModelScope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (AppPreferences) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (CancelRentRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null));
    }

    public MapViewModelFactory() {
        // 2 is the function's arity, matching the two arguments invoke() takes.
        super(2);
    }
}

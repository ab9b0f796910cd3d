package unnamed;

import com.allenia.moov.ui.main.map.MapViewModel;

/**
 * Builds a MapViewModel by pulling each of its six dependencies from the scope by class.
 */
public final class MapViewModelFactory extends LambdaBase implements Function2 {
    public static final MapViewModelFactory INSTANCE = new MapViewModelFactory();

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ViewModelScope viewModelScope = (ViewModelScope) o;
        final CreationExtras2 extras = (CreationExtras2) o2;
        Intrinsics.checkNotNullParameter((Object) viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((Object) extras, "it");
        // The arguments are resolved in the order the constructor takes them, and each must be
        // registered in the scope.
        return new MapViewModel((SearchRepository) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(SearchRepository.class), null), (AuthApi) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(AuthApi.class), null), (ApiService) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(ApiService.class), null), (MapRepository) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(MapRepository.class), null), (AppPreferences) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(AppPreferences.class), null), (CancelRentRepository) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null));
    }

    public MapViewModelFactory() {
        super(2);
    }
}

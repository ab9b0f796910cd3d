package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.main.order.OrderViewModel;

/**
 * Stateless factory, so one shared INSTANCE serves every request. Arity 2 matches the scope and
 * the creation extras.
 */
public final class OrderViewModelFactory extends LambdaBase implements Function2 {
    public static final OrderViewModelFactory INSTANCE = new OrderViewModelFactory();

    @Override
    public final Object invoke(Object scope, Object extras) {
        ViewModelScope viewModelScope = (ViewModelScope) scope;
        CreationExtras2 creationExtras2 = (CreationExtras2) extras;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(creationExtras2, "it");
        // Each dependency is looked up by class with no qualifier. The order must match the
        // OrderViewModel constructor, because a swapped argument of the same type would still
        // compile.
        return new OrderViewModel(
                (SavedStateHandle) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null),
                (AppPreferences) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(AppPreferences.class), null),
                (ApiService) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(ApiService.class), null),
                (AuthApi) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(AuthApi.class), null),
                (OrderRepository) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(OrderRepository.class), null),
                (SessionApi) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(SessionApi.class), null),
                (SearchRepository) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(SearchRepository.class), null),
                (CancelRentRepository) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null)
        );
    }

    public OrderViewModelFactory() {
        super(2);
    }
}

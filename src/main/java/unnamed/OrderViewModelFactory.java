/*
 * Koin view-model definition written as a stateless two-argument Kotlin function. It builds an
 * OrderViewModel from eight dependencies, each looked up by class in the given scope with no
 * qualifier and no parameters. The ParametersHolder argument is null-checked and then ignored, so
 * runtime parameters passed at injection never reach the view model.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.main.order.OrderViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OrderViewModelFactory extends Lambda implements Function2 {
    /**
     * Has no fields, so this one shared instance serves every resolution.
     */
    public static final OrderViewModelFactory INSTANCE = new OrderViewModelFactory();

    @Override
    public final Object invoke(Object scope, Object extras) {
        Scope viewModelScope = (Scope) scope;
        ParametersHolder creationExtras2 = (ParametersHolder) extras;
        // A null scope or holder fails here, before any lookup runs.
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(creationExtras2, "it");
        // Arguments are resolved in constructor order. If any type has no default definition in
        // the scope, Koin throws at that lookup and no OrderViewModel is created. Reordering these
        // lines must follow the constructor's parameter order, since the casts only check types.
        return new OrderViewModel(
                (SavedStateHandle) viewModelScope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null),
                (AppPreferences) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                (ApiService) viewModelScope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null),
                (AuthApi) viewModelScope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null),
                (CardRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(CardRepository.class), null, null),
                (CardRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(CardRepository.class), null, null),
                (SearchRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null),
                (CancelRentRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null)
        );
    }

    public OrderViewModelFactory() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }
}

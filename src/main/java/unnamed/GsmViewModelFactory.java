package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.auth.gsm.GsmViewModel;

/**
 * Stateless factory shared through INSTANCE. Arity 2 matches the scope and the creation extras.
 */
public final class GsmViewModelFactory extends LambdaBase implements Function2 {
    public static final GsmViewModelFactory INSTANCE = new GsmViewModelFactory();

    @Override
    public final Object invoke(Object scope, Object extras) {
        ViewModelScope viewModelScope = (ViewModelScope) scope;
        CreationExtras2 creationExtras2 = (CreationExtras2) extras;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(creationExtras2, "it");
        // Dependencies are resolved by class with no qualifier, in the order the GsmViewModel
        // constructor expects.
        return new GsmViewModel(
                (SavedStateHandle) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null),
                (GsmRepository) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(GsmRepository.class), null),
                (AuthApi) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(AuthApi.class), null),
                (AppPreferences) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(AppPreferences.class), null)
        );
    }

    public GsmViewModelFactory() {
        super(2);
    }
}

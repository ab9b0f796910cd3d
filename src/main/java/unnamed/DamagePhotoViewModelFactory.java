package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.start_rent_flow.damage_photo.DamagePhotoViewModel;

/**
 * Koin-style factory that builds a DamagePhotoViewModel from the scope; one shared INSTANCE is
 * enough because it holds no state.
 */
public final class DamagePhotoViewModelFactory extends LambdaBase implements Function2 {

    public static final DamagePhotoViewModelFactory INSTANCE = new DamagePhotoViewModelFactory();

    public DamagePhotoViewModelFactory() {
        // Arity 2 matches the two arguments invoke receives: the scope and the creation extras.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope viewModel = (ViewModelScope) obj;
        CreationExtras2 it = (CreationExtras2) obj2;
        // Both arguments are null-checked before use, so a null scope or extras fails here rather
        // than inside a lookup.
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        // The three dependencies are resolved by type from the scope, with no qualifier and no
        // parameters.
        SavedStateHandle savedStateHandle = (SavedStateHandle)
                viewModel.get(null, Reflection.a(SavedStateHandle.class), null);
        ApiService apiService = (ApiService)
                viewModel.get(null, Reflection.a(ApiService.class), null);
        return new DamagePhotoViewModel(savedStateHandle, apiService,
                (AppPreferences) viewModel.get(null, Reflection.a(AppPreferences.class), null));
    }
}

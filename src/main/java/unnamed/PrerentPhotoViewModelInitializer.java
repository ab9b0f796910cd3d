package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoViewModel;

/**
 * Builds PreRentPhotoViewModel from saved state, the API service and the cancel-rent repository.
 */
public final class PrerentPhotoViewModelInitializer extends LambdaBase implements Function2 {
    public static final PrerentPhotoViewModelInitializer instance = new PrerentPhotoViewModelInitializer();

    public PrerentPhotoViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModelScope, Object extras) {
        ViewModelScope $this$viewModel = (ViewModelScope) viewModelScope;
        CreationExtras2 it2 = (CreationExtras2) extras;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // The argument order must match the constructor: handle, API, repository.
        return new PreRentPhotoViewModel((SavedStateHandle) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null), (ApiService) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(ApiService.class), null), (CancelRentRepository) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null));
    }
}

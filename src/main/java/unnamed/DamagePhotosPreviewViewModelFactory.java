package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewViewModel;

/**
 * Two-argument factory that builds DamagePhotosPreviewViewModel from dependencies resolved out of
 * the scope; the second argument is ignored.
 */
public final class DamagePhotosPreviewViewModelFactory extends BaseLambda implements TwoArgFunction {
    public static final DamagePhotosPreviewViewModelFactory INSTANCE;

    static {
        INSTANCE = new DamagePhotosPreviewViewModelFactory();
    }

    public DamagePhotosPreviewViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModelScope, Object extras) {
        ViewModelScope scope = (ViewModelScope) viewModelScope;
        // Each dependency is looked up by class with null qualifier and parameters, so a missing
        // binding fails at creation time.
        return new DamagePhotosPreviewViewModel(((SavedStateHandle) scope.get(null, ClassRefs.kotlinClass(SavedStateHandle.class), null)), ((ApiService) scope.get(null, ClassRefs.kotlinClass(ApiService.class), null)), ((AppPreferences) scope.get(null, ClassRefs.kotlinClass(AppPreferences.class), null)), ((CancelRentRepository) scope.get(null, ClassRefs.kotlinClass(CancelRentRepository.class), null)));
    }
}

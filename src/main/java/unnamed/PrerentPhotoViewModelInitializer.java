/*
 * Koin definition lambda that creates a PreRentPhotoViewModel, looking up a SavedStateHandle, an
 * ApiService and a CancelRentRepository in the given scope by class, with no qualifier or
 * parameters.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PrerentPhotoViewModelInitializer extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final PrerentPhotoViewModelInitializer instance = new PrerentPhotoViewModelInitializer();

    public PrerentPhotoViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModelScope, Object extras) {
        Scope $this$viewModel = (Scope) viewModelScope;
        ParametersHolder it2 = (ParametersHolder) extras;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // Either argument being null throws; beyond this check the parameters holder plays no
        // part.
        Intrinsics.checkNotNullParameter(it2, "it");
        // The lookups run left to right in argument order, and each type must be resolvable from
        // this scope.
        return new PreRentPhotoViewModel((SavedStateHandle) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (ApiService) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (CancelRentRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null));
    }
}

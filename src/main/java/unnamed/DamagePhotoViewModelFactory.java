/*
 * Builds a DamagePhotoViewModel for a Koin viewModel definition. Koin invokes it with the
 * definition's Scope and ParametersHolder, and it checks both for null. It then resolves the
 * SavedStateHandle, ApiService and AppPreferences from the scope and passes them to the
 * constructor in that order. INSTANCE is shared because the lambda holds no state.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.start_rent_flow.damage_photo.DamagePhotoViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DamagePhotoViewModelFactory extends Lambda implements Function2 {

    public static final DamagePhotoViewModelFactory INSTANCE = new DamagePhotoViewModelFactory();

    public DamagePhotoViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each dependency comes from the scope's default binding, with no qualifier and no
        // parameters. If a type is unbound, the get call fails before the view model is created.
        SavedStateHandle savedStateHandle = (SavedStateHandle)
                viewModel.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
        ApiService apiService = (ApiService)
                viewModel.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
        return new DamagePhotoViewModel(savedStateHandle, apiService,
                (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}

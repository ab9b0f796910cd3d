/*
 * A two-argument function that builds a DamagePhotosPreviewViewModel. It casts its first argument
 * to a Koin Scope and resolves four dependencies from it by class. A single shared INSTANCE keeps
 * no state, so repeated calls share nothing.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class DamagePhotosPreviewViewModelFactory extends Lambda implements Function2 {
    public static final DamagePhotosPreviewViewModelFactory INSTANCE;

    static {
        INSTANCE = new DamagePhotosPreviewViewModelFactory();
    }

    public DamagePhotosPreviewViewModelFactory() {
        // Passing 2 declares the lambda's arity, matching the two parameters of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object viewModelScope, Object extras) {
        Scope scope = (Scope) viewModelScope;
        // Each scope.get passes a null qualifier and null parameters, so it resolves the default
        // definition for that class. The arguments must follow the constructor's order. The extras
        // argument is never read.
        return new DamagePhotosPreviewViewModel(((SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null)), ((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null)), ((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)), ((CancelRentRepository) scope.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null)));
    }
}

/*
 * Koin factory for OpenDoorViewModel, written as a Kotlin Lambda of arity two.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.start_rent_flow.open_door.OpenDoorViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin's creator of OpenDoorViewModel: the saved state (the rent), the main API, the preferences
 * and the session repository, resolved from the scope.
 */
public final class OpenDoorViewModelCreator extends Lambda implements Function2 {
    public static final OpenDoorViewModelCreator INSTANCE = new OpenDoorViewModelCreator();

    public OpenDoorViewModelCreator() {
        // 2 is the lambda's arity, matching Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope s = (Scope) scope;
        return new OpenDoorViewModel(
                (SavedStateHandle) s.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null),
                (ApiService) s.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null),
                (AppPreferences) s.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                (CancelRentRepository) s.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null));
    }
}

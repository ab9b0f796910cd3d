/*
 * Builds a CurrentDamageViewModel each time Koin invokes this two-argument function with a scope.
 * The SavedStateHandle and the ApiService are looked up in the scope in the constructor's
 * parameter order, and the second argument is never read.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.start_rent_flow.current_damage.CurrentDamageViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin's creator of CurrentDamageViewModel: the saved state (the rent) and the main API, resolved
 * from the scope.
 */
public final class CurrentDamageViewModelCreator extends Lambda implements Function2 {
    public static final CurrentDamageViewModelCreator INSTANCE = new CurrentDamageViewModelCreator();

    public CurrentDamageViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope s = (Scope) scope;
        // Both lookups pass no qualifier and no parameters, so only unqualified definitions of
        // those types match.
        return new CurrentDamageViewModel(
                (SavedStateHandle) s.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null),
                (ApiService) s.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}

/*
 * A shared, stateless two-argument function that builds a StateHandleViewModel from the
 * SavedStateHandle resolved in the given Koin Scope. The second argument is ignored.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class StateHandleViewModelFactory extends Lambda implements Function2 {
    public static final StateHandleViewModelFactory INSTANCE;

    static {
        INSTANCE = new StateHandleViewModelFactory();
    }

    public StateHandleViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModelScope, Object extras) {
        Scope scope = (Scope) viewModelScope;
        // The lookup uses a null qualifier and null parameters, so it resolves the default
        // SavedStateHandle definition.
        return new StateHandleViewModel(((SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null)));
    }
}

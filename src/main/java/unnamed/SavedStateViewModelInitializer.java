/*
 * Koin view-model factory as a two-argument function: it takes the first argument as a Koin Scope,
 * resolves a SavedStateHandle from it and returns a new ViewState that wraps that handle.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SavedStateViewModelInitializer extends Lambda implements Function2 {
    public static final SavedStateViewModelInitializer INSTANCE;

    static {
        INSTANCE = new SavedStateViewModelInitializer();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$viewModel = (Scope) p1;
        // The second argument is ignored, and get is called with no qualifier and no parameters.
        return new ViewState(((SavedStateHandle)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null)));
    }

    public SavedStateViewModelInitializer() {
        super(2);
    }
}

package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * Singleton factory creating StateHandleViewModel from the scope's SavedStateHandle; extras are
 * unused.
 */
public final class StateHandleViewModelFactory extends BaseLambda implements TwoArgFunction {
    public static final StateHandleViewModelFactory INSTANCE;

    static {
        INSTANCE = new StateHandleViewModelFactory();
    }

    public StateHandleViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModelScope, Object extras) {
        ViewModelScope scope = (ViewModelScope) viewModelScope;
        // The handle is resolved by class only, so the scope must provide a SavedStateHandle
        // binding.
        return new StateHandleViewModel(((SavedStateHandle) scope.get(null, ClassRefs.kotlinClass(SavedStateHandle.class), null)));
    }
}

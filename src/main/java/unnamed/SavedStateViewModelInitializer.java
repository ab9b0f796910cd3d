package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * A factory for ViewModelScope that builds a ViewState.
 */
public final class SavedStateViewModelInitializer extends t01 implements uk0 {
    public static final SavedStateViewModelInitializer INSTANCE;

    static {
        INSTANCE = new SavedStateViewModelInitializer();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ViewModelScope $this$viewModel = (ViewModelScope) p1;
        // The SavedStateHandle is resolved by its class, with no qualifier and no parameters.
        return new ViewState(((SavedStateHandle)$this$viewModel.resolve(null, zx1.a(SavedStateHandle.class), null)));
    }

    public SavedStateViewModelInitializer() {
        super(2);
    }
}

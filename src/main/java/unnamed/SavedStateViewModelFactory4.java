package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * Two-argument factory, shared as a single instance, that builds an InstallmentViewModel.
 */
public final class SavedStateViewModelFactory4 extends LambdaBase implements uk0 {
    public static final SavedStateViewModelFactory4 instance = new SavedStateViewModelFactory4();

    public SavedStateViewModelFactory4() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope scope = (ViewModelScope) obj;
        CreationExtras2 extras = (CreationExtras2) obj2;
        lw0.f(scope, "$this$viewModel");
        lw0.f(extras, "it");
        // The SavedStateHandle is resolved from the scope with no qualifier and no parameters.
        return new InstallmentViewModel((SavedStateHandle) scope.resolve(null, ClassReferences.forClass(SavedStateHandle.class), null));
    }
}

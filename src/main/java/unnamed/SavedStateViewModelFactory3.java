package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * Stateless factory held as one shared instance; it builds a HandleViewModel around the
 * SavedStateHandle found in the scope.
 */
public final class SavedStateViewModelFactory3 extends LambdaBase implements BinaryFunction {
    public static final SavedStateViewModelFactory3 INSTANCE = new SavedStateViewModelFactory3();

    @Override
    public final Object invoke(final Object p1, Object p2) {
        final ViewModelScope scope = (ViewModelScope) p1;
        final CreationExtras2 it = (CreationExtras2) p2;
        NullChecks.requireParameterNotNull(scope, "$this$viewModel");
        // The extras are only null-checked and are not otherwise used.
        NullChecks.requireParameterNotNull(it, "it");
        return new HandleViewModel((SavedStateHandle) scope.get(null, ClassReferences.forClass(SavedStateHandle.class), null));
    }

    public SavedStateViewModelFactory3() {
        super(2);
    }

}

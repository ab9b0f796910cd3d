package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * Stateless factory that builds a SavedStateViewModel from a SavedStateHandle and AppPreferences
 * taken from the scope.
 */
public final class SavedStateViewModelFactory2 extends LambdaBase implements Function2 {
    public static final SavedStateViewModelFactory2 INSTANCE = new SavedStateViewModelFactory2();

    public SavedStateViewModelFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ViewModelScope scope = (ViewModelScope) receiver;
        CreationExtras2 it = (CreationExtras2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are resolved by class alone, so each must have a single unqualified
        // binding.
        AppPreferences preferences = (AppPreferences) scope.get(null, Reflection.getOrCreateKotlinClass(AppPreferences.class), null);
        return new SavedStateViewModel((SavedStateHandle) scope.get(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null), preferences);
    }
}

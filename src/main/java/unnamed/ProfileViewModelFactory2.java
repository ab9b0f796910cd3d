package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * Stateless, so one shared instance serves every request; the 2 passed to super matches the two
 * arguments invoke takes.
 */
public final class ProfileViewModelFactory2 extends LambdaBase implements BinaryFunction {
    public static final ProfileViewModelFactory2 INSTANCE = new ProfileViewModelFactory2();

    @Override
    public final Object invoke(final Object p1, Object p2) {
        final ViewModelScope scope = (ViewModelScope) p1;
        final CreationExtras2 it = (CreationExtras2) p2;
        NullChecks.requireParameterNotNull(scope, "$this$viewModel");
        NullChecks.requireParameterNotNull(it, "it");
        // Both dependencies are looked up in the scope by type only, with no qualifier and no
        // parameters.
        AppPreferences appPreferences = (AppPreferences) scope.get(null, ClassReferences.forClass(AppPreferences.class), null);
        SavedStateHandle savedStateHandle = (SavedStateHandle) scope.get(null, ClassReferences.forClass(SavedStateHandle.class), null);
        return new RentPackageViewModel(savedStateHandle, appPreferences);
    }

    public ProfileViewModelFactory2() {
        super(2);
    }

}

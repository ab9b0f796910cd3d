package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.auth.register.RegisterViewModel;

/**
 * Builds a RegisterViewModel from saved state, auth API, API service and preferences resolved in
 * the scope.
 */
public final class RegisterViewModelFactory extends LambdaBase implements Function2 {

    public static final RegisterViewModelFactory INSTANCE = new RegisterViewModelFactory();

    public RegisterViewModelFactory() {
        // Arity 2 matches the scope and creation-extras arguments of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope scope = (ViewModelScope) obj;
        CreationExtras2 creationExtras = (CreationExtras2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(creationExtras, "it");
        return new RegisterViewModel((SavedStateHandle) scope.get(null, KClasses.of(SavedStateHandle.class), null),
                (AuthApi) scope.get(null, KClasses.of(AuthApi.class), null),
                (ApiService) scope.get(null, KClasses.of(ApiService.class), null),
                (AppPreferences) scope.get(null, KClasses.of(AppPreferences.class), null));
    }
}

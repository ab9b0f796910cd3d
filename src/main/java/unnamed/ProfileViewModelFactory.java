package unnamed;

import com.allenia.moov.ui.main.profile.account.AccountViewModel;

/**
 * Builds an AccountViewModel with the API service and preferences taken from the scope.
 */
public final class ProfileViewModelFactory extends LambdaBase implements Function2 {

    public static final ProfileViewModelFactory FACTORY;

    static {
        FACTORY = new ProfileViewModelFactory();
    }

    public ProfileViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ViewModelScope viewModelScope = (ViewModelScope) o;
        CreationExtras2 creationExtras2 = (CreationExtras2) o1;
        // Both arguments must be non-null.
        Intrinsics.f(viewModelScope, "$this$viewModel");
        Intrinsics.f(creationExtras2, "it");
        return new AccountViewModel(
                (ApiService) viewModelScope.get(null, Reflection.a(ApiService.class), null),
                (AppPreferences) viewModelScope.get(null, Reflection.a(AppPreferences.class), null));
    }
}

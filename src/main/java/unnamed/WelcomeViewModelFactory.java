package unnamed;

import com.allenia.moov.ui.prelogin.welcome.WelcomeViewModel;

/**
 * Builds a WelcomeViewModel; no dependencies come from the scope.
 */
public final class WelcomeViewModelFactory extends LambdaBase implements Function2 {
    public static final WelcomeViewModelFactory INSTANCE = new WelcomeViewModelFactory();

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ViewModelScope viewModelScope = (ViewModelScope) o;
        final CreationExtras2 extras = (CreationExtras2) o2;
        Intrinsics.checkNotNullParameter((Object) viewModelScope, "$this$viewModel");
        // Both arguments are checked only for null and are otherwise unused.
        Intrinsics.checkNotNullParameter((Object) extras, "it");
        return new WelcomeViewModel();
    }

    public WelcomeViewModelFactory() {
        super(2);
    }
}

package unnamed;

import com.allenia.moov.ui.main.profile.redirect_to_web_page.RedirectViewModel;

/**
 * Factory for RedirectViewModel that takes AppPreferences from the scope. The creation extras are
 * null-checked but not used.
 */
public final class RedirectToWebPageViewModelInitializer extends LambdaBase implements Function2 {
    public static final RedirectToWebPageViewModelInitializer INSTANCE = new RedirectToWebPageViewModelInitializer();

    public RedirectToWebPageViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope viewModel = (ViewModelScope) obj;
        CreationExtras2 it = (CreationExtras2) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RedirectViewModel((AppPreferences) viewModel.get(null, Reflection.getOrCreateKotlinClass(AppPreferences.class), null));
    }
}

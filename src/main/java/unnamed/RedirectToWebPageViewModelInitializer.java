/*
 * Koin factory lambda that creates a RedirectViewModel from the AppPreferences resolved in the
 * given scope. The parameters holder is checked for null but not otherwise used.
 */
package unnamed;

import com.allenia.moov.ui.main.profile.redirect_to_web_page.RedirectViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RedirectToWebPageViewModelInitializer extends Lambda implements Function2 {
    public static final RedirectToWebPageViewModelInitializer INSTANCE = new RedirectToWebPageViewModelInitializer();

    public RedirectToWebPageViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // AppPreferences is fetched with no qualifier and no parameters. If it has no definition,
        // Koin throws and no view model is made.
        return new RedirectViewModel((AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}

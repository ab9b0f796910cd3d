/*
 * Koin definition lambda that creates a WelcomeViewModel with no dependencies. The scope and
 * parameter holder are checked to be non-null but are otherwise unused, so each call returns a new
 * view model.
 */
package unnamed;

import com.allenia.moov.ui.prelogin.welcome.WelcomeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WelcomeViewModelFactory extends Lambda implements Function2 {
    public static final WelcomeViewModelFactory INSTANCE = new WelcomeViewModelFactory();

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Scope viewModelScope = (Scope) o;
        final ParametersHolder extras = (ParametersHolder) o2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(extras, "it");
        return new WelcomeViewModel();
    }

    public WelcomeViewModelFactory() {
        super(2);
    }
}

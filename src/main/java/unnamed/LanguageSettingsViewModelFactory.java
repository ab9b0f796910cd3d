/*
 * Builds a LanguageViewModel for a Koin viewModel definition. Koin invokes it with the
 * definition's Scope and ParametersHolder, and it null-checks both. It then resolves the single
 * AppPreferences dependency from the scope's default binding and passes it to the constructor.
 * INSTANCE is shared because the lambda keeps no state.
 */
package unnamed;

import com.allenia.moov.ui.main.profile.settings.language.LanguageViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LanguageSettingsViewModelFactory extends Lambda implements Function2 {

    public static final LanguageSettingsViewModelFactory INSTANCE = new LanguageSettingsViewModelFactory();

    public LanguageSettingsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LanguageViewModel((AppPreferences)
                viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}

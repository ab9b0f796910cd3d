/*
 * Koin definition lambda that creates a ProfileViewModel from an AppPreferences and an AuthApi
 * resolved in the given scope by class, without qualifier or parameters.
 */
package unnamed;

import com.allenia.moov.ui.main.profile.ProfileViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileViewModelInitializer extends Lambda implements Function2 {
    public static final ProfileViewModelInitializer instance = new ProfileViewModelInitializer();

    public ProfileViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModelScope, Object extras) {
        Scope $this$viewModel = (Scope) viewModelScope;
        ParametersHolder it2 = (ParametersHolder) extras;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // Both arguments must be non-null; the parameters holder is only checked, never read.
        Intrinsics.checkNotNullParameter(it2, "it");
        // AppPreferences is resolved before AuthApi, following argument order.
        return new ProfileViewModel((AppPreferences) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (AuthApi) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null));
    }
}

/*
 * Koin view-model definition that takes a Scope and a ParametersHolder and builds an
 * AccountViewModel. The ApiService and AppPreferences come from the scope. The parameters are only
 * null-checked. FACTORY is one shared instance, since the lambda holds no state.
 */
package unnamed;

import com.allenia.moov.ui.main.profile.account.AccountViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileViewModelFactory extends Lambda implements Function2 {

    public static final ProfileViewModelFactory FACTORY;

    static {
        FACTORY = new ProfileViewModelFactory();
    }

    public ProfileViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModelScope = (Scope) o;
        ParametersHolder creationExtras2 = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(creationExtras2, "it");
        // Every call builds a new view model. Each dependency is looked up by its Kotlin class
        // with no qualifier and no parameters.
        return new AccountViewModel(
                (ApiService) viewModelScope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null),
                (AppPreferences) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}

/*
 * Koin view-model definition written as a stateless two-argument Kotlin function. It takes the
 * resolving Scope and a ParametersHolder, then builds a GsmViewModel whose four constructor
 * arguments are each looked up by class in that scope. The parameters holder is only null-checked.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.auth.gsm.GsmViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GsmViewModelFactory extends Lambda implements Function2 {
    /**
     * Has no fields, so this one shared instance serves every call.
     */
    public static final GsmViewModelFactory INSTANCE = new GsmViewModelFactory();

    @Override
    public final Object invoke(Object scope, Object extras) {
        Scope viewModelScope = (Scope) scope;
        ParametersHolder creationExtras2 = (ParametersHolder) extras;
        // A null scope or holder throws before any dependency is looked up.
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(creationExtras2, "it");
        // Lookups run in argument order with no qualifier and no parameters. Each type must have a
        // default definition in the scope, or Koin throws on that lookup and no view model is
        // built.
        return new GsmViewModel(
                (SavedStateHandle) viewModelScope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null),
                (AuthRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null),
                (AuthApi) viewModelScope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null),
                (AppPreferences) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)
        );
    }

    public GsmViewModelFactory() {
        // Arity 2 given to Lambda matches the two arguments of invoke.
        super(2);
    }
}

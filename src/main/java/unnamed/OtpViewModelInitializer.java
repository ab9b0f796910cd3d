/*
 * A two-argument Koin factory that builds an OtpViewModel by resolving SavedStateHandle,
 * AuthRepository, AuthApi and AppPreferences from the Scope passed as the first argument. The
 * second argument, a ParametersHolder, is only null-checked.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OtpViewModelInitializer extends Lambda implements Function2 {
    public static final OtpViewModelInitializer INSTANCE = new OtpViewModelInitializer();

    @Override
    public final Object invoke(Object directToMainActivityFactory, Object billingViewModel) {
        // The parameter names do not match their roles: the first is cast to Scope and the second
        // to ParametersHolder, and either cast throws ClassCastException on any other type.
        Intrinsics.checkNotNullParameter((Scope)directToMainActivityFactory, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder)billingViewModel, "it");
        // Each dependency is looked up by class with a null qualifier and null parameters, in the
        // order the OtpViewModel constructor takes them.
        return new com.allenia.moov.ui.auth.otp.OtpViewModel
                ((SavedStateHandle) ( (Scope)directToMainActivityFactory).get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null),
                (AuthRepository) ( (Scope)directToMainActivityFactory).get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null),
                (AuthApi) ( (Scope)directToMainActivityFactory).get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null),
                (AppPreferences) ( (Scope)directToMainActivityFactory).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)
        );
    }

    public OtpViewModelInitializer() {
        super(2);
    }
}

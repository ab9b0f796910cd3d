package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * Factory that builds the OTP view model. Each of its four constructor arguments is resolved by
 * class from the scope passed as the first argument.
 */
public final class OtpViewModelInitializer extends Lambda implements Function2 {
    public static final OtpViewModelInitializer INSTANCE = new OtpViewModelInitializer();

    @Override
    public final Object invoke(Object directToMainActivityFactory, Object billingViewModel) {
        // Both arguments are checked non-null by name before use. A null fails here, before any
        // dependency is resolved.
        Intrinsics.f((o52)directToMainActivityFactory, "$this$viewModel");
        Intrinsics.f((rm1)billingViewModel, "it");
        // The argument order must match the view model constructor: saved state, auth repository,
        // auth API, then preferences.
        return new com.allenia.moov.ui.auth.otp.OtpViewModel
                ((SavedStateHandle) ( (o52)directToMainActivityFactory).a(null, Reflection.a(SavedStateHandle.class), null),
                (AuthRepository) ( (o52)directToMainActivityFactory).a(null, Reflection.a(AuthRepository.class), null),
                (AuthApi) ( (o52)directToMainActivityFactory).a(null, Reflection.a(AuthApi.class), null),
                (AppPreferences) ( (o52)directToMainActivityFactory).a(null, Reflection.a(AppPreferences.class), null)
        );
    }

    public OtpViewModelInitializer() {
        // Passes 2 as the arity of invoke.
        super(2);
    }
}

package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * Singleton factory that builds RentFlowViewModel from the scope's SavedStateHandle, AuthApi and
 * AppPreferences.
 */
public final class RentFlowViewModelCreator extends LambdaBase implements Function2 {
    public static final RentFlowViewModelCreator INSTANCE = new RentFlowViewModelCreator();

    public RentFlowViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope viewModel = (Scope) p0;
        ViewModelParameters it = (ViewModelParameters) p1;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        SavedStateHandle handle = (SavedStateHandle)viewModel.a(null, Reflection.a(SavedStateHandle.class), null);
        AuthApi authApi = (AuthApi)viewModel.a(null, Reflection.a(AuthApi.class), null);
        AppPreferences appPreferences = (AppPreferences)viewModel.a(null, Reflection.a(AppPreferences.class), null);
        // Constructor order is handle, preferences, then API, not the order they are fetched.
        return new RentFlowViewModel(handle, appPreferences, authApi);
    }
}

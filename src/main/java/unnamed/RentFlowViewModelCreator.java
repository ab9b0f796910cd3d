/*
 * Koin definition lambda that takes the resolving Scope and the call's parameters, resolves three
 * dependencies by type and returns a new view model; beyond a null check the parameters are
 * ignored.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Singleton factory that builds the e-mail screen's EmailViewModel from the scope's SavedStateHandle, AuthApi and
 * AppPreferences.
 */
public final class RentFlowViewModelCreator extends Lambda implements Function2 {
    /**
     * One shared instance suffices because invoke keeps no state between calls.
     */
    public static final RentFlowViewModelCreator INSTANCE = new RentFlowViewModelCreator();

    public RentFlowViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope viewModel = (Scope) p0;
        ParametersHolder it = (ParametersHolder) p1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each lookup uses the Kotlin class with no qualifier and no parameters, so the scope
        // needs an unqualified definition for every type or resolution fails.
        SavedStateHandle handle = (SavedStateHandle)viewModel.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
        AuthApi authApi = (AuthApi)viewModel.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null);
        AppPreferences appPreferences = (AppPreferences)viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        // Arguments go in as handle, preferences, API, which is not the order they were resolved
        // in.
        return new EmailViewModel(handle, appPreferences, authApi);
    }
}

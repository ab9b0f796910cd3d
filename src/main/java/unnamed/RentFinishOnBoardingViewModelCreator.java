/*
 * Koin view model factory for RentFinishOnBoardingViewModel. invoke receives the scope and a
 * parameters holder, null-checks both, and resolves the four constructor arguments from the scope.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.end_rent_flow.rent_finish_on_boarding.RentFinishOnBoardingViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds RentFinishOnBoardingViewModel with its dependencies resolved from the scope (the saved state, the API, the preferences and the session cache).
 */
public final class RentFinishOnBoardingViewModelCreator extends Lambda implements Function2 {
    /**
     * One shared instance serves every use of the definition, since the creator keeps no state.
     */
    public static final RentFinishOnBoardingViewModelCreator INSTANCE = new RentFinishOnBoardingViewModelCreator();

    public RentFinishOnBoardingViewModelCreator() {
        // The 2 is the arity of invoke: the scope and the parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Each dependency is resolved by type alone, with no qualifier and no parameters, in the
        // constructor's argument order; the parameters holder is never read.
        return new RentFinishOnBoardingViewModel((SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null),
                (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                (CancelRentRepository) scope.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null));
    }
}

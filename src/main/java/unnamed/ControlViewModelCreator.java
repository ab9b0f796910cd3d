/*
 * Written against Kotlin's runtime classes so Koin can call it like a two-argument lambda.
 * INSTANCE is the single shared creator.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.end_rent_flow.control.ControlViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds ControlViewModel with its dependencies resolved from the scope (the saved state and the session cache).
 */
public final class ControlViewModelCreator extends Lambda implements Function2 {
    public static final ControlViewModelCreator INSTANCE = new ControlViewModelCreator();

    public ControlViewModelCreator() {
        // 2 is the arity Lambda reports, matching the two arguments of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Both arguments must be non-null, or the call throws before anything is resolved. The
        // parameters are checked but not read.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Each get looks the type up with no qualifier and no parameters. If no definition exists,
        // Koin throws here.
        return new ControlViewModel((SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null),
                (CancelRentRepository) scope.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null));
    }
}

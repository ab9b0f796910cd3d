/*
 * Koin view-model factory that checks the scope and the parameter holder for null, then ignores
 * both and returns a new VehicleDetailViewModel on every call.
 */
package unnamed;

import com.allenia.moov.ui.main.profile.vehicledetail.VehicleDetailViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds VehicleDetailViewModel, which has no dependencies.
 */
public final class VehicleDetailViewModelCreator extends Lambda implements Function2 {
    /**
     * One shared instance serves every request, since invoke keeps no state between calls.
     */
    public static final VehicleDetailViewModelCreator INSTANCE = new VehicleDetailViewModelCreator();

    public VehicleDetailViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The cast runs before the null check, so a receiver that is not a Scope fails with
        // ClassCastException first.
        Intrinsics.checkNotNullParameter((Scope) receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        return new VehicleDetailViewModel();
    }
}

/*
 * Koin view-model factory that resolves ApiService from the receiving scope and passes it to a new
 * VehicleListViewModel on every call.
 */
package unnamed;

import com.allenia.moov.ui.main.profile.vehicle_list.VehicleListViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds VehicleListViewModel with the API resolved from the scope.
 */
public final class VehicleListViewModelCreator extends Lambda implements Function2 {
    public static final VehicleListViewModelCreator INSTANCE = new VehicleListViewModelCreator();

    public VehicleListViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Resolution is by class only, with no qualifier and no parameters, so the
        // ParametersHolder given to invoke is never used. If the scope has no ApiService
        // definition, Koin's get throws instead of returning null.
        return new VehicleListViewModel((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}

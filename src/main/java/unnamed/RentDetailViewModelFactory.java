/*
 * Builds a RentDetailViewModel from a Koin Scope by resolving a SavedStateHandle and an ApiService
 * by class, with no qualifier or parameters, in that constructor order. The ParametersHolder is
 * only null-checked, and one shared INSTANCE serves every call.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.main.profile.rent_history.rent_detail.RentDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RentDetailViewModelFactory extends Lambda implements Function2 {
    public static final RentDetailViewModelFactory INSTANCE = new RentDetailViewModelFactory();

    public RentDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts assume the caller passes a Scope first and a ParametersHolder second, and
        // other types fail with a ClassCastException.
        Scope scope = (Scope) obj;
        ParametersHolder extras = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(extras, "it");
        return new RentDetailViewModel((SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}

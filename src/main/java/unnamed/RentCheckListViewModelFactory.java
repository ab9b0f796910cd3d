/*
 * Koin view-model definition that builds a RentCheckListViewModel. Its SavedStateHandle and
 * AppPreferences are resolved from the given Scope. The ParametersHolder is only null-checked and
 * then ignored. The single FACTORY instance can be reused because invoke depends only on its
 * arguments.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.end_rent_flow.rent_check_list.RentCheckListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RentCheckListViewModelFactory extends Lambda implements Function2 {
    public static final RentCheckListViewModelFactory FACTORY = new RentCheckListViewModelFactory();

    public RentCheckListViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope viewModelScope = (Scope) o;
        ParametersHolder creationExtras2 = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(creationExtras2, "it");
        // Every call gives a fresh view model. Both lookups use the class alone, with no qualifier
        // or parameters.
        return new RentCheckListViewModel(
                (SavedStateHandle) viewModelScope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null),
                (AppPreferences) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}

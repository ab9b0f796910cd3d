/*
 * Koin view-model factory that resolves a SavedStateHandle and an ApiService from the scope and
 * passes them in that order to a new ReportDamageViewModel. The parameter holder is only
 * null-checked.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.start_rent_flow.report_damage.ReportDamageViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReportDamageViewModelInitializer extends Lambda implements Function2 {
    public static final ReportDamageViewModelInitializer INSTANCE = new ReportDamageViewModelInitializer();

    public ReportDamageViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both dependencies are resolved inline by class with no qualifier. Java evaluates
        // arguments left to right, so a failed SavedStateHandle lookup stops the call before the
        // ApiService is resolved.
        return new ReportDamageViewModel((SavedStateHandle) viewModelScope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (ApiService) viewModelScope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}

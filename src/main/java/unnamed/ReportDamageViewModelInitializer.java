package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.start_rent_flow.report_damage.ReportDamageViewModel;

/**
 * Factory that builds ReportDamageViewModel from a scope; the injection parameters must be
 * non-null but are not read.
 */
public final class ReportDamageViewModelInitializer extends LambdaBase implements Function2 {
    public static final ReportDamageViewModelInitializer INSTANCE = new ReportDamageViewModelInitializer();

    public ReportDamageViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope viewModelScope = (ViewModelScope) obj;
        InjectionParameters parameters = (InjectionParameters) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both the saved state handle and the API service must be registered in the scope, or
        // resolution fails.
        return new ReportDamageViewModel((SavedStateHandle) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null), (ApiService) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(ApiService.class), null));
    }
}

package unnamed;

import com.allenia.moov.ui.start_rent_flow.rent_damage_report.RentDamageReportViewModel;

/**
 * Builds RentDamageReportViewModel with only the API service, resolved from the scope by type.
 */
public final class RentDamageReportViewModelInitializer extends LambdaBase implements Function2 {
    public static final RentDamageReportViewModelInitializer instance = new RentDamageReportViewModelInitializer();

    public RentDamageReportViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModelScope, Object extras) {
        ViewModelScope $this$viewModel = (ViewModelScope) viewModelScope;
        CreationExtras2 it2 = (CreationExtras2) extras;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // The extras are checked but not used.
        Intrinsics.checkNotNullParameter(it2, "it");
        return new RentDamageReportViewModel((ApiService) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(ApiService.class), null));
    }
}

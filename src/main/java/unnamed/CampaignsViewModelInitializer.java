package unnamed;

import com.allenia.moov.ui.main.campaigns.CampaignsViewModel;

/**
 * Factory for CampaignsViewModel that takes ApiService and CancelRentRepository from the scope.
 */
public final class CampaignsViewModelInitializer extends LambdaBase implements Function2 {
    public static final CampaignsViewModelInitializer INSTANCE = new CampaignsViewModelInitializer();

    public CampaignsViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope viewModel = (ViewModelScope) obj;
        CreationExtras2 it = (CreationExtras2) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments are resolved in constructor order, each with a null qualifier.
        return new CampaignsViewModel((ApiService) viewModel.get(null, Reflection.getOrCreateKotlinClass(ApiService.class), null), (CancelRentRepository) viewModel.get(null, Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null));
    }
}

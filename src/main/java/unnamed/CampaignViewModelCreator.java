package unnamed;

import com.allenia.moov.ui.main.campaign.CampaignViewModel;

/**
 * Stateless singleton that builds the view model from the ApiService found in the scope.
 */
public final class CampaignViewModelCreator extends LambdaBase implements Function2 {
    final public static CampaignViewModelCreator INSTANCE = new CampaignViewModelCreator();

    public CampaignViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        ViewModelScope scope = (ViewModelScope) $this$viewModel;
        ViewModelParameters parameters = (ViewModelParameters) it;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup uses no qualifier and no parameters; it fails if ApiService is not registered
        // in the scope.
        return new CampaignViewModel((ApiService) scope.get(null, Reflection.getOrCreateKotlinClass(ApiService.class), null));
    }
}

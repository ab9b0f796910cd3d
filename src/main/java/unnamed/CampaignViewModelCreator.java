/*
 * Koin view-model definition as a two-argument function. It receives the scope and parameters,
 * checks both are non-null, resolves an ApiService from the scope and wraps it in a new
 * CampaignViewModel.
 */
package unnamed;

import com.allenia.moov.ui.main.campaign.CampaignViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CampaignViewModelCreator extends Lambda implements Function2 {
    /**
     * One shared instance stands for this definition.
     */
    final public static CampaignViewModelCreator INSTANCE = new CampaignViewModelCreator();

    public CampaignViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ApiService is resolved with no qualifier and no parameters; the parameters holder is not
        // used.
        return new CampaignViewModel((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}

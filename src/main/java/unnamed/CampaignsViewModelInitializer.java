/*
 * Koin factory lambda that builds a CampaignsViewModel from the ApiService and
 * CancelRentRepository resolved in the given scope. The parameters holder is checked for null but
 * not otherwise used.
 */
package unnamed;

import com.allenia.moov.ui.main.campaigns.CampaignsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CampaignsViewModelInitializer extends Lambda implements Function2 {
    /**
     * The lambda holds no state, so this one instance can serve every call.
     */
    public static final CampaignsViewModelInitializer INSTANCE = new CampaignsViewModelInitializer();

    public CampaignsViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get passes no qualifier and no parameters, so it resolves the default definition of
        // its type. If either type is missing, Koin throws before the view model is created.
        return new CampaignsViewModel((ApiService) viewModel.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (CancelRentRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null));
    }
}

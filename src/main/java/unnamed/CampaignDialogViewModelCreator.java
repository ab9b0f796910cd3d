/*
 * A Koin view model definition that resolves ApiService, AuthApi and AppPreferences from the
 * scope, each by type with no qualifier. It builds CampaignDialogViewModel from them in that
 * constructor order. The parameters are checked for null and not read, and one shared INSTANCE
 * serves every call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the campaign-permission dialog's view model from the api and register repositories and
 * the session.
 */
public final class CampaignDialogViewModelCreator extends Lambda implements Function2 {
    public static final CampaignDialogViewModelCreator INSTANCE = new CampaignDialogViewModelCreator();

    public CampaignDialogViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // If any of the three types has no definition in the scope, Koin throws here and no view
        // model is created.
        return new CampaignDialogViewModel(
                (ApiService) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null),
                (AuthApi) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null),
                (AppPreferences) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}

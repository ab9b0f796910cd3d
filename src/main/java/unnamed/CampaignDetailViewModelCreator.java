/*
 * A Koin view model definition that resolves the SavedStateHandle from the scope and passes it to
 * CampaignDetailViewModel, which reads its arguments from it at once. One shared INSTANCE serves
 * every call.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds a CampaignDetailViewModel from the screen's saved state (its intent extras).
 */
public final class CampaignDetailViewModelCreator extends Lambda implements Function2 {
    public static final CampaignDetailViewModelCreator INSTANCE = new CampaignDetailViewModelCreator();

    public CampaignDetailViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // The parameters must be non-null but are not read.
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Resolved by type, with no qualifier and no parameters.
        return new CampaignDetailViewModel((SavedStateHandle) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
    }
}

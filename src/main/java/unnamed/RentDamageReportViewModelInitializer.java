/*
 * Koin definition lambda that creates a RentDamageReportViewModel from the ApiService resolved in
 * the given scope by class, with no qualifier or parameters.
 */
package unnamed;

import com.allenia.moov.ui.start_rent_flow.rent_damage_report.RentDamageReportViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RentDamageReportViewModelInitializer extends Lambda implements Function2 {
    /**
     * Stateless, so a single shared instance serves all calls.
     */
    public static final RentDamageReportViewModelInitializer instance = new RentDamageReportViewModelInitializer();

    public RentDamageReportViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModelScope, Object extras) {
        Scope $this$viewModel = (Scope) viewModelScope;
        ParametersHolder it2 = (ParametersHolder) extras;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // Null arguments throw here; the parameters holder is otherwise ignored.
        Intrinsics.checkNotNullParameter(it2, "it");
        return new RentDamageReportViewModel((ApiService) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}

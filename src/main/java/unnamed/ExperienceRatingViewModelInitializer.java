/*
 * Koin definition lambda that builds a new RatingViewModel on each call, from two dependencies
 * looked up in the calling scope.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.end_rent_flow.experience_rating.RatingViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Initializer creating [RatingViewModel] with dependencies resolved from the scope
 */
public final class ExperienceRatingViewModelInitializer extends Lambda implements Function2 {
    /**
     * Stateless shared instance, so the same object can serve every registration.
     */
    public static final ExperienceRatingViewModelInitializer INSTANCE = new ExperienceRatingViewModelInitializer();

    public ExperienceRatingViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object one, Object two) {
        Scope viewModel = (Scope) one;
        ParametersHolder it = (ParametersHolder) two;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are resolved by class alone, with no qualifier and no parameters, so
        // the ParametersHolder is only null-checked. Each must already be resolvable in the scope,
        // or the get call fails before the view model is built.
        return new RatingViewModel((SavedStateHandle) viewModel.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (ApiService) viewModel.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}

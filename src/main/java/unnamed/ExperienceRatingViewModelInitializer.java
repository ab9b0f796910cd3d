package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.end_rent_flow.experience_rating.RatingViewModel;

/**
 * Initializer creating [RatingViewModel] with dependencies resolved from the scope
 */
public final class ExperienceRatingViewModelInitializer extends LambdaBase implements Function2 {
    /**
     * Shared stateless instance; invoke keeps no state, so one object serves every creation.
     */
    public static final ExperienceRatingViewModelInitializer INSTANCE = new ExperienceRatingViewModelInitializer();

    public ExperienceRatingViewModelInitializer() {
        // Arity 2: the scope and the creation extras.
        super(2);
    }

    @Override
    public final Object invoke(Object one, Object two) {
        ViewModelScope viewModel = (ViewModelScope) one;
        CreationExtras2 it = (CreationExtras2) two;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies come from the scope with no qualifier and no parameters; either lookup
        // fails if that type is not registered.
        return new RatingViewModel((SavedStateHandle) viewModel.get(null, Reflection.a(SavedStateHandle.class), null), (ApiService) viewModel.get(null, Reflection.a(ApiService.class), null));
    }
}

package unnamed;

import com.allenia.moov.ui.end_rent_flow.example_photo_onboarding.OnboardingViewModel;

/**
 * Stateless two-argument factory, shared through INSTANCE, that builds an OnboardingViewModel from
 * the scope.
 */
public final class PhotoOnboardingViewModelFactory extends LambdaBase implements Function2 {
    public static final PhotoOnboardingViewModelFactory INSTANCE = new PhotoOnboardingViewModelFactory();

    public PhotoOnboardingViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ViewModelScope scope = (ViewModelScope) receiver;
        CreationExtras2 it = (CreationExtras2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is fetched by class with no qualifier and no parameters, so exactly one
        // CancelRentRepository must be registered in the scope.
        return new OnboardingViewModel((CancelRentRepository) scope.get(null, Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null));
    }
}

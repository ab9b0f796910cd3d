/*
 * Koin view model definition written as a stateless two-argument function. Given the Scope
 * receiver, it resolves CancelRentRepository from that scope with no qualifier or parameters and
 * wraps it in a new OnboardingViewModel on each call.
 */
package unnamed;

import com.allenia.moov.ui.end_rent_flow.example_photo_onboarding.OnboardingViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PhotoOnboardingViewModelFactory extends Lambda implements Function2 {
    public static final PhotoOnboardingViewModelFactory INSTANCE = new PhotoOnboardingViewModelFactory();

    public PhotoOnboardingViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The ParametersHolder is checked for null but otherwise unused, so values passed at
        // injection time are ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        return new OnboardingViewModel((CancelRentRepository) scope.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null));
    }
}

package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodViewModel;

/**
 * Factory for PaymentMethodViewModel. SavedStateHandle, PaymentProfileRepository and
 * ProfileRepository are resolved from the scope in constructor order.
 */
public final class PaymentMethodViewModelInitializer extends LambdaBase implements Function2 {
    public static final PaymentMethodViewModelInitializer INSTANCE = new PaymentMethodViewModelInitializer();

    public PaymentMethodViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope viewModel = (ViewModelScope) obj;
        CreationExtras2 it = (CreationExtras2) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each lookup passes a null qualifier, so the default binding of each type is used.
        return new PaymentMethodViewModel((SavedStateHandle) viewModel.get(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null), (PaymentProfileRepository) viewModel.get(null, Reflection.getOrCreateKotlinClass(PaymentProfileRepository.class), null), (ProfileRepository) viewModel.get(null, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null));
    }
}

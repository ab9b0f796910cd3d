package unnamed;

import com.allenia.moov.ui.main.profile.payment.update.PaymentUpdateViewModel;

/**
 * Factory for PaymentUpdateViewModel. The parameter holder is checked but not used.
 */
public final class PaymentUpdateViewModelInitializer extends Lambda implements Function2 {
    public static final PaymentUpdateViewModelInitializer instance = new PaymentUpdateViewModelInitializer();

    public PaymentUpdateViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        Scope scope = (Scope) v;
        ParametersHolder params = (ParametersHolder) v1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // Resolves both repositories from the scope with no qualifier, in the order the
        // constructor takes them.
        return new PaymentUpdateViewModel((PaymentRepository) scope.get(null, Reflection.getOrCreateKotlinClass(PaymentRepository.class), null), (PaymentProfileRepository) scope.get(null, Reflection.getOrCreateKotlinClass(PaymentProfileRepository.class), null));
    }
}

/*
 * Koin view-model factory that builds a PaymentUpdateViewModel. It resolves a CardRepository and a
 * PaymentProfileRepository from the given scope, after checking that the scope and parameter
 * arguments are non-null; the parameters are otherwise ignored.
 */
package unnamed;

import com.allenia.moov.ui.main.profile.payment.update.PaymentUpdateViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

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
        // Both lookups pass no qualifier and no parameters, so each repository must have a
        // default, unqualified definition in the scope for creation to succeed.
        return new PaymentUpdateViewModel((CardRepository) scope.get(Reflection.getOrCreateKotlinClass(CardRepository.class), null, null), (PaymentProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentProfileRepository.class), null, null));
    }
}

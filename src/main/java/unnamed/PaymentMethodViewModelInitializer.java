/*
 * Koin factory lambda that creates a PaymentMethodViewModel from a SavedStateHandle, a
 * PaymentProfileRepository and a CardRepository. Each is fetched from the scope with no qualifier
 * and no parameters, and the parameters holder is only null-checked.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PaymentMethodViewModelInitializer extends Lambda implements Function2 {
    public static final PaymentMethodViewModelInitializer INSTANCE = new PaymentMethodViewModelInitializer();

    public PaymentMethodViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, so the dependencies are resolved in
        // constructor order. If one type has no definition, Koin throws and the later types are
        // never fetched.
        return new PaymentMethodViewModel((SavedStateHandle) viewModel.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (PaymentProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PaymentProfileRepository.class), null, null), (CardRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CardRepository.class), null, null));
    }
}

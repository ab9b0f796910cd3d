/*
 * Builds an AddCardViewModel for a Koin viewModel definition. It is called with a scope and a
 * parameter holder, checks that both are non-null, and takes its three constructor dependencies
 * from the scope by Kotlin class. The single shared INSTANCE serves as the definition function.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.main.profile.card.add.AddCardViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AddCardViewModelFactory extends Lambda implements Function2 {

    public static final AddCardViewModelFactory INSTANCE = new AddCardViewModelFactory();

    public AddCardViewModelFactory() {
        // Arity 2 tells Kotlin's Lambda base that invoke takes two arguments: the scope and the
        // parameter holder.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder creationExtras = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(creationExtras, "it");
        // Each scope.get passes a null qualifier and null parameters, so the unqualified binding
        // of each type is resolved. The lookup order matches the constructor's parameters.
        return new AddCardViewModel((SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null),
                (CardRepository) scope.get(Reflection.getOrCreateKotlinClass(CardRepository.class), null, null),
                (PaymentRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null));
    }
}

/*
 * Koin factory lambda that builds an AddressListViewModel from the scope it is invoked on. It
 * resolves a SavedStateHandle and an AddressApi by class, with no qualifier and no parameters. The
 * single stateless INSTANCE serves every invocation.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.main.profile.address.list.AddressListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AddressListViewModelInitializer extends Lambda implements Function2 {
    public static final AddressListViewModelInitializer INSTANCE = new AddressListViewModelInitializer();

    public AddressListViewModelInitializer() {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // The parameter holder is only null-checked; nothing is read from it.
        Intrinsics.checkNotNullParameter(it, "it");
        return new AddressListViewModel((SavedStateHandle) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (AddressApi) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AddressApi.class), null, null));
    }
}

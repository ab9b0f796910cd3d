/*
 * Builds an AddAddressViewModel for Koin. The shared INSTANCE is a two-argument function that
 * receives the scope and its parameter holder. It takes a SavedStateHandle, an AddressApi and
 * AppPreferences from the scope by class and passes them to the view model constructor. The
 * parameter holder is null-checked but never read.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.main.profile.address.add.AddAddressViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AddAddressViewModelFactory extends Lambda implements Function2 {
    public static final AddAddressViewModelFactory INSTANCE = new AddAddressViewModelFactory();

    @Override
    public final Object invoke(final Object p1, Object p2) {
        final Scope scope = (Scope) p1;
        final ParametersHolder it = (ParametersHolder) p2;
        // Both arguments must be non-null, and checkNotNullParameter throws before any lookup
        // happens.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        SavedStateHandle savedStateHandle = (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
        AddressApi addressApi = (AddressApi) scope.get(Reflection.getOrCreateKotlinClass(AddressApi.class), null, null);
        // The lookups run in constructor-argument order, and each uses no qualifier and no
        // parameters, so the default definition of each type is taken.
        return new AddAddressViewModel(savedStateHandle, addressApi, (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }

    public AddAddressViewModelFactory() {
        // Arity 2 tells the Kotlin Lambda base how many arguments invoke takes.
        super(2);
    }

}

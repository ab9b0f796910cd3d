package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.main.profile.address.list.AddressListViewModel;

/**
 * Builds an AddressListViewModel from the scope's SavedStateHandle and AddressApi.
 */
public final class AddressListViewModelInitializer extends LambdaBase implements Function2 {
    public static final AddressListViewModelInitializer INSTANCE = new AddressListViewModelInitializer();

    public AddressListViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        ViewModelScope $this$viewModel = (ViewModelScope) scope;
        CreationExtras2 it = (CreationExtras2) parameters;
        Intrinsics.f($this$viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        // Both dependencies are resolved by type from the scope, so each must be registered there.
        return new AddressListViewModel((SavedStateHandle) $this$viewModel.get(null, Reflection.a(SavedStateHandle.class), null), (AddressApi) $this$viewModel.get(null, Reflection.a(AddressApi.class), null));
    }
}

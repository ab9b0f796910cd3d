package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.main.profile.address.add.AddAddressViewModel;

/**
 * Stateless factory held as one shared instance; it builds an AddAddressViewModel from the saved
 * state, the address API and the preferences found in the scope.
 */
public final class AddAddressViewModelFactory extends LambdaBase implements BinaryFunction {
    public static final AddAddressViewModelFactory INSTANCE = new AddAddressViewModelFactory();

    @Override
    public final Object invoke(final Object p1, Object p2) {
        final ViewModelScope scope = (ViewModelScope) p1;
        final CreationExtras2 it = (CreationExtras2) p2;
        NullChecks.requireParameterNotNull(scope, "$this$viewModel");
        NullChecks.requireParameterNotNull(it, "it");
        SavedStateHandle savedStateHandle = (SavedStateHandle) scope.get(null, ClassReferences.forClass(SavedStateHandle.class), null);
        AddressApi addressApi = (AddressApi) scope.get(null, ClassReferences.forClass(AddressApi.class), null);
        // Arguments go in the constructor's order: saved state, then address API, then
        // preferences.
        return new AddAddressViewModel(savedStateHandle, addressApi, (AppPreferences) scope.get(null, ClassReferences.forClass(AppPreferences.class), null));
    }

    public AddAddressViewModelFactory() {
        super(2);
    }

}

/*
 * Reacts to a pick in a searchable bottom-sheet list of cities by copying the chosen entry's name,
 * the entry itself and its id into the fragment's view model. It then blanks the township and
 * district, enables township input and calls setError(false) on the fragment's phone input.
 */
package unnamed;

import com.allenia.moov.network.responses.profile.CityListResponse;
import com.allenia.moov.ui.main.profile.address.add.AddAddressViewModel;
import com.allenia.moov.ui.main.profile.address.add.AddUpdateAddressFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CitySelectionListener implements SearchableListBottomSheet.Listener {
    public final AddUpdateAddressFragment fragment;

    public CitySelectionListener(AddUpdateAddressFragment addUpdateAddressFragment) {
        this.fragment = addUpdateAddressFragment;
    }

    @Override
    public final void onItemSelected(int position) {
        AddUpdateAddressFragment addUpdateAddressFragment = this.fragment;
        AddAddressViewModel addAddressViewModel = addUpdateAddressFragment.getViewModel();
        // cityOptions must already hold a list with an entry at position: checkNotNull throws on a
        // null list, and get throws on a bad index. postValue queues each update for the main
        // thread, so observers see the new values after this method returns.
        Object cities = addAddressViewModel.cityOptions.getValue();
        Intrinsics.checkNotNull(cities);
        addAddressViewModel.city.postValue(((CityListResponse.CityList) ((List) cities).get(position)).getCity());
        cities = addAddressViewModel.cityOptions.getValue();
        Intrinsics.checkNotNull(cities);
        addAddressViewModel.selectedCity.postValue((CityListResponse.CityList) ((List) cities).get(position));
        cities = addAddressViewModel.cityOptions.getValue();
        Intrinsics.checkNotNull(cities);
        addAddressViewModel.cityIndex.postValue(((CityListResponse.CityList) ((List) cities).get(position)).getCityId());
        addAddressViewModel.township.postValue("");
        addAddressViewModel.district.postValue("");
        addAddressViewModel.isTownshipEnabled.postValue(Boolean.TRUE);
        addUpdateAddressFragment.getBinding().phoneInput.setError(false);
    }
}

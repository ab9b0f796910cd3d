/*
 * Applies a township picked in a searchable bottom sheet to the address form. The selected entry's
 * name, the entry itself and its id are posted to the view model, the district is re-enabled and
 * cleared, and the floor input's error state is reset. Every lookup uses the position the sheet
 * reports, read against the view model's current townshipOptions list.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.network.responses.profile.TownshipListResponse;
import com.allenia.moov.ui.main.profile.address.add.AddAddressViewModel;
import com.allenia.moov.ui.main.profile.address.add.AddUpdateAddressFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TownshipSelectListener
        implements SearchableListBottomSheet.Listener {
    public final AddUpdateAddressFragment fragment;

    public TownshipSelectListener(AddUpdateAddressFragment addUpdateAddressFragment) {
        this.fragment = addUpdateAddressFragment;
    }

    /**
     * position must index into the current townshipOptions list. A null list fails checkNotNull,
     * and an out-of-range position throws IndexOutOfBoundsException.
     */
    @Override
    public final void onItemSelected(int position) {
        AddUpdateAddressFragment host = this.fragment;
        AddAddressViewModel viewModel = host.getViewModel();
        MutableLiveData<String> township = viewModel.township;
        LiveData townshipOptions = viewModel.townshipOptions;
        Object options = townshipOptions.getValue();
        Intrinsics.checkNotNull(options);
        township.postValue(((TownshipListResponse.TownshipList) ((List) options).get(position)).getTownship());
        MutableLiveData selectedTownship = viewModel.selectedTownship;
        Object selectedOptions = townshipOptions.getValue();
        Intrinsics.checkNotNull(selectedOptions);
        selectedTownship.postValue(((List) selectedOptions).get(position));
        MutableLiveData<Integer> townshipId = viewModel.townshipIndex;
        Object idOptions = townshipOptions.getValue();
        Intrinsics.checkNotNull(idOptions);
        townshipId.postValue(((TownshipListResponse.TownshipList) ((List) idOptions).get(position)).getTownshipId());
        // Clearing district to an empty string stops a district chosen for the previous township
        // from staying selected. postValue delivers these updates later on the main thread.
        viewModel.isDistrictEnabled.postValue(Boolean.TRUE);
        viewModel.district.postValue("");
        host.getBinding().floorInput.setError(false);
    }
}

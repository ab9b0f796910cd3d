/*
 * Reacts to a tap in the searchable district sheet by copying the tapped option into the address
 * view model.
 */
package unnamed

import com.allenia.moov.ui.main.profile.address.add.AddUpdateAddressFragment

/** The district picker: the picked district goes into the form. */
class DistrictSelectListener(private val fragment: AddUpdateAddressFragment) : SearchableListBottomSheet.Listener {
    override fun onItemSelected(position: Int) {
        val viewModel = fragment.viewModel
        // The options must already be loaded: a null list throws here, and the position indexes
        // that list directly.
        val district = viewModel.districtOptions.value!![position]
        viewModel.district.postValue(district.district)
        viewModel.selectedDistrict.postValue(district)
        viewModel.districtIndex.postValue(district.districtId)
        fragment.viewBinding.emailInput.setError(false)
    }
}

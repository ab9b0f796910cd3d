/*
 * Turns each AddAddressEvent from the view model into UI work on the fragment. List events open a
 * searchable bottom sheet with a selection listener, and Dismiss shows an error toast. Refresh,
 * Done and Reset navigate up, set addressSaved for onStop and hide the keyboard; Refresh and Reset
 * also show a success toast. SuccessfullyAdded passes the new item to the host listener,
 * NavigateBack restores company mode, and ShowInputError reveals labels and marks inputs. Branches
 * are tested by type in order, and an event that matches none of them is ignored.
 */
package com.allenia.moov.ui.main.profile.address.add

import com.allenia.moov.ui.main.profile.payment.add_address.AddAddressInputEnums
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.allenia.moov.R
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import unnamed.CitySelectionListener
import unnamed.DistrictSelectListener
import unnamed.KeyboardUtils
import unnamed.SearchableListBottomSheet
import unnamed.TownshipSelectListener
import unnamed.showSheet

class ViewEventHandler(
    private val fragment: AddUpdateAddressFragment
) : (AddAddressEvent) -> Unit {
    override fun invoke(event: AddAddressEvent) {
        if (event is AddAddressEvent.ShowCityList) {
            // The three sheets share one tag and differ only in their list, search hint and
            // selection listener.
            fragment.showSheet(
                SearchableListBottomSheet(
                    event.cityList,
                    fragment.getString(R.string.search_city),
                    CitySelectionListener(fragment)
                ),
                SearchableListBottomSheet.TAG, true
            )
        } else if (event is AddAddressEvent.ShowTownshipList) {
            fragment.showSheet(
                SearchableListBottomSheet(
                    event.townshipList,
                    fragment.getString(R.string.search_township),
                    TownshipSelectListener(fragment)
                ),
                SearchableListBottomSheet.TAG, true
            )
        } else if (event is AddAddressEvent.ShowDistrictList) {
            fragment.showSheet(
                SearchableListBottomSheet(
                    event.districtList,
                    fragment.getString(R.string.search_district),
                    DistrictSelectListener(fragment)
                ),
                SearchableListBottomSheet.TAG, true
            )
        } else if (event is AddAddressEvent.Dismiss) {
            // Posted when adding fails. The cast throws if the host activity is not an
            // AppCompatActivity, and the object that ToastBar.show returns must itself be shown.
            ToastBar.show(
                fragment.requireActivity() as AppCompatActivity,
                ToastView.Type.ERROR,
                fragment.getString(R.string.something_went_wrong)
            ).show()
        } else if (event is AddAddressEvent.Refresh) {
            // Posted after a new address is saved outside the payment flow; addressSaved makes the
            // fragment's onStop call notifyAddressSaved.
            fragment.findNavController().navigateUp()
            fragment.addressSaved = true
            KeyboardUtils.hideKeyboard(fragment.viewBinding.root)
            ToastBar.show(
                fragment.requireActivity() as AppCompatActivity,
                ToastView.Type.SUCCESS,
                fragment.getString(R.string.successfully_created_address)
            ).show()
        } else if (event is AddAddressEvent.SuccessfullyAdded) {
            // Success in the payment flow: unlike Refresh, this branch does not navigate up, set
            // addressSaved or show a toast.
            fragment.addressActionListener.onAddressAdded(event.addressItem)
        } else if (event is AddAddressEvent.Done) {
            // Posted after a delete succeeds; it takes the same steps as Refresh but shows no
            // toast.
            fragment.findNavController().navigateUp()
            fragment.addressSaved = true
            KeyboardUtils.hideKeyboard(fragment.viewBinding.root)
        } else if (event is AddAddressEvent.Reset) {
            // Takes the same steps as Refresh, but the toast reports an update instead.
            fragment.findNavController().navigateUp()
            fragment.addressSaved = true
            KeyboardUtils.hideKeyboard(fragment.viewBinding.root)
            ToastBar.show(
                fragment.requireActivity() as AppCompatActivity,
                ToastView.Type.SUCCESS,
                fragment.getString(R.string.successfully_updated_address)
            ).show()
        } else if (event is AddAddressEvent.NavigateBack) {
            // A null isCorporateAddress counts as false. When it is true, this shows the country
            // row that CorporateVisibilityHandler hides, checks defaultRadio and sets isCompany,
            // which addAddress reads to pick the company name and address type.
            if (fragment.viewModel.isCorporateAddress.value == true) {
                fragment.viewBinding.countryRow.visibility = View.VISIBLE
                fragment.viewBinding.defaultRadio.isChecked = true
                fragment.viewModel.isCompany.value = true
            }
        } else if (event is AddAddressEvent.ShowInputError) {
            // The EMPTY cases show a label and mark the input. For example, ADDRESS_EMPTY also
            // shows streetField, and TAX_NO_EMPTY also sets isAddressVisible to false; any value
            // not listed leaves the view unchanged.
            when (event.input) {
                AddAddressInputEnums.NAME_EMPTY -> {
                    fragment.viewBinding.notesLabel.visibility = View.VISIBLE
                    fragment.viewBinding.notesInput.setError(true)
                }
                AddAddressInputEnums.ADDRESS_TITLE_EMPTY -> {
                    fragment.viewBinding.stateLabel.visibility = View.VISIBLE
                    fragment.viewBinding.cityInput.setError(true)
                }
                AddAddressInputEnums.ADDRESS_EMPTY -> {
                    fragment.viewBinding.cityLabel.visibility = View.VISIBLE
                    fragment.viewBinding.streetField.visibility = View.VISIBLE
                    fragment.viewBinding.streetInput.setError(true)
                }
                AddAddressInputEnums.CITY_EMPTY -> {
                    fragment.viewBinding.phoneLabel.visibility = View.VISIBLE
                    fragment.viewBinding.phoneInput.setError(true)
                }
                AddAddressInputEnums.TOWNSHIP_EMPTY -> {
                    fragment.viewBinding.floorLabel.visibility = View.VISIBLE
                    fragment.viewBinding.floorInput.setError(true)
                }
                AddAddressInputEnums.DISTRICT_EMPTY -> {
                    fragment.viewBinding.emailLabel.visibility = View.VISIBLE
                    fragment.viewBinding.emailInput.setError(true)
                }
                AddAddressInputEnums.COMPANY_EMPTY -> {
                    fragment.viewBinding.zipLabel.visibility = View.VISIBLE
                    fragment.viewBinding.stateInput.setError(true)
                }
                AddAddressInputEnums.TAX_NO_EMPTY -> {
                    fragment.viewBinding.extraLabel.visibility = View.VISIBLE
                    fragment.viewModel.isAddressVisible.value = false
                    fragment.viewBinding.extraInput.setError(true)
                }
                AddAddressInputEnums.TAX_OFFICE_EMPTY -> {
                    fragment.viewBinding.apartmentLabel.visibility = View.VISIBLE
                    fragment.viewBinding.apartmentInput.setError(true)
                }

                // The CHR cases mark the input without showing a label, and ADDRESS_CHR also shows
                // streetField. TAX_NO_CHR differs: it only shows titleLabel.
                AddAddressInputEnums.NAME_CHR -> {
                    fragment.viewBinding.notesInput.setError(true)
                }
                AddAddressInputEnums.ADDRESS_TITLE_CHR -> {
                    fragment.viewBinding.cityInput.setError(true)
                }
                AddAddressInputEnums.ADDRESS_CHR -> {
                    fragment.viewBinding.streetField.visibility = View.VISIBLE
                    fragment.viewBinding.streetInput.setError(true)
                }
                AddAddressInputEnums.TAX_NO_CHR -> {
                    fragment.viewBinding.titleLabel.visibility = View.VISIBLE
                }
                AddAddressInputEnums.TAX_OFFICE_CHR -> {
                    fragment.viewBinding.apartmentInput.setError(true)
                }
                else -> {}
            }
        }
    }
}

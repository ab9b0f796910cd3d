package com.allenia.moov.ui.main.profile.address.add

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

/**
 * Maps one-shot view events from the view model to UI work on the fragment; every branch touches
 * viewBinding or the activity, so events must arrive while the view exists.
 */
class ViewEventHandler(
    private val fragment: AddUpdateAddressFragment
) : (AddUpdateAddressViewEvent) -> Unit {
    override fun invoke(event: AddUpdateAddressViewEvent) {
        // All three pickers share SearchableListBottomSheet.TAG; only the listener and search hint
        // differ.
        if (event is AddUpdateAddressViewEvent.ShowCityList) {
            fragment.showSheet(
                SearchableListBottomSheet(
                    event.cityList,
                    fragment.getString(R.string.search_city),
                    CitySelectionListener(fragment)
                ),
                SearchableListBottomSheet.TAG, true
            )
        } else if (event is AddUpdateAddressViewEvent.ShowTownshipList) {
            fragment.showSheet(
                SearchableListBottomSheet(
                    event.townshipList,
                    fragment.getString(R.string.search_township),
                    TownshipSelectListener(fragment)
                ),
                SearchableListBottomSheet.TAG, true
            )
        } else if (event is AddUpdateAddressViewEvent.ShowDistrictList) {
            fragment.showSheet(
                SearchableListBottomSheet(
                    event.districtList,
                    fragment.getString(R.string.search_district),
                    DistrictSelectListener(fragment)
                ),
                SearchableListBottomSheet.TAG, true
            )
        } else if (event is AddUpdateAddressViewEvent.Dismiss) {
            // Dismiss is posted when a save request fails, so it shows the generic error toast
            // rather than closing anything.
            ToastBar.show(
                fragment.requireActivity() as AppCompatActivity,
                ToastView.Type.ERROR,
                fragment.getString(R.string.something_went_wrong)
            ).show()
        } else if (event is AddUpdateAddressViewEvent.Refresh) {
            // Refresh follows a successful add outside the payment-method flow; Reset follows an
            // update and Done follows a delete, differing only in the toast shown.
            fragment.findNavController().navigateUp()
            fragment.addressSaved = true
            KeyboardUtils.hideKeyboard(fragment.viewBinding.root)
            ToastBar.show(
                fragment.requireActivity() as AppCompatActivity,
                ToastView.Type.SUCCESS,
                fragment.getString(R.string.successfully_created_address)
            ).show()
        } else if (event is AddUpdateAddressViewEvent.SuccessfullyAdded) {
            // In the payment-method flow the new address is handed to the host instead of
            // navigating back, and addressSaved stays unchanged.
            fragment.addressActionListener.onAddressAdded(event.addressItem)
        } else if (event is AddUpdateAddressViewEvent.Done) {
            fragment.findNavController().navigateUp()
            fragment.addressSaved = true
            KeyboardUtils.hideKeyboard(fragment.viewBinding.root)
        } else if (event is AddUpdateAddressViewEvent.Reset) {
            fragment.findNavController().navigateUp()
            fragment.addressSaved = true
            KeyboardUtils.hideKeyboard(fragment.viewBinding.root)
            ToastBar.show(
                fragment.requireActivity() as AppCompatActivity,
                ToastView.Type.SUCCESS,
                fragment.getString(R.string.successfully_updated_address)
            ).show()
        } else if (event is AddUpdateAddressViewEvent.NavigateBack) {
            // Restores the corporate section and checkbox when returning to the screen with a
            // corporate address already flagged.
            if (fragment.viewModel.isCorporateAddress.value == true) {
                fragment.viewBinding.corporateLayout.visibility = View.VISIBLE
                fragment.viewBinding.corporateCheckBox.isChecked = true
                fragment.viewModel.isCompany.value = true
            }
        } else if (event is AddUpdateAddressViewEvent.ShowInputError) {
            when (event.input) {
                AddressInputError.NAME_EMPTY -> {
                    fragment.viewBinding.nameErrorText.visibility = View.VISIBLE
                    fragment.viewBinding.nameEditText.setError(true)
                }
                AddressInputError.ADDRESS_TITLE_EMPTY -> {
                    fragment.viewBinding.addressTitleErrorText.visibility = View.VISIBLE
                    fragment.viewBinding.addressTitleEditText.setError(true)
                }
                AddressInputError.ADDRESS_EMPTY -> {
                    fragment.viewBinding.addressErrorText.visibility = View.VISIBLE
                    fragment.viewBinding.addressCharErrorText.visibility = View.VISIBLE
                    fragment.viewBinding.addressEditText.setError(true)
                }
                AddressInputError.CITY_EMPTY -> {
                    fragment.viewBinding.cityErrorText.visibility = View.VISIBLE
                    fragment.viewBinding.cityEditText.setError(true)
                }
                AddressInputError.TOWNSHIP_EMPTY -> {
                    fragment.viewBinding.townshipErrorText.visibility = View.VISIBLE
                    fragment.viewBinding.townshipEditText.setError(true)
                }
                AddressInputError.DISTRICT_EMPTY -> {
                    fragment.viewBinding.districtErrorText.visibility = View.VISIBLE
                    fragment.viewBinding.districtEditText.setError(true)
                }
                AddressInputError.COMPANY_EMPTY -> {
                    fragment.viewBinding.companyErrorText.visibility = View.VISIBLE
                    fragment.viewBinding.businessDegreeEdittext.setError(true)
                }
                // A missing tax number also sets isAddressVisible to false.
                AddressInputError.TAX_NO_EMPTY -> {
                    fragment.viewBinding.taxNumberErrorText.visibility = View.VISIBLE
                    fragment.viewModel.isAddressVisible.value = false
                    fragment.viewBinding.taxNumberEditText.setError(true)
                }
                AddressInputError.TAX_OFFICE_EMPTY -> {
                    fragment.viewBinding.taxOfficeErrorText.visibility = View.VISIBLE
                    fragment.viewBinding.taxPlaceEditText.setError(true)
                }

                // Character-rule errors only mark the field; only ADDRESS_CHR and TAX_NO_CHR show
                // a dedicated message, and TAX_NO_CHR leaves the field unmarked.
                AddressInputError.NAME_CHR -> {
                    fragment.viewBinding.nameEditText.setError(true)
                }
                AddressInputError.ADDRESS_TITLE_CHR -> {
                    fragment.viewBinding.addressTitleEditText.setError(true)
                }
                AddressInputError.ADDRESS_CHR -> {
                    fragment.viewBinding.addressCharErrorText.visibility = View.VISIBLE
                    fragment.viewBinding.addressEditText.setError(true)
                }
                AddressInputError.TAX_NO_CHR -> {
                    fragment.viewBinding.taxNoCharErrorText.visibility = View.VISIBLE
                }
                AddressInputError.TAX_OFFICE_CHR -> {
                    fragment.viewBinding.taxPlaceEditText.setError(true)
                }
                else -> {}
            }
        }
    }
}

/*
 * Runs a form for adding or editing an address linked to a payment card, driven by events from
 * AddAddressViewModel. setupViews binds the view model, subscribes to its view events and stores
 * the card item taken from the launching intent. The events open city, township and district
 * pickers, copy a loaded address into the view model and the inputs, show errors, and navigate
 * onward. Picking a saved address goes through ListAddressActivity under request code 10, and
 * onActivityResult turns that result into an AddPaymentActivity launch. Most exits start the next
 * activity and then call finish, so this screen does not stay behind it.
 */
package com.allenia.moov.ui.main.profile.payment.add_address

import android.app.Activity
import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.allenia.moov.R
import com.allenia.moov.network.responses.CardItem
import com.allenia.moov.network.responses.profile.AddressResponse
import com.allenia.moov.ui.main.profile.payment.add.AddPaymentActivity
import com.allenia.moov.ui.main.profile.payment.add_card.AddCardActivity
import com.allenia.moov.ui.main.profile.payment.list_address.ListAddressActivity
import com.allenia.moov.ui.widget.toast.ToastView
import unnamed.ActivityAddAddressBinding
import unnamed.BaseActivity
import unnamed.CustomDialog
import unnamed.observeViewEvent
import com.allenia.moov.ui.widget.toast.ToastBar

class AddAddressActivity :
    BaseActivity<ActivityAddAddressBinding, AddAddressViewModel>(R.layout.activity_add_address) {
    override val viewModelClass = AddAddressViewModel::class

    /**
     * Only request code 10 from the address picker is handled. Other codes, and any result other
     * than RESULT_OK such as a cancel, do nothing and leave this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The cast is to a non-null type, so a RESULT_OK must carry an
                        // "arg_address_info" extra. If data or the extra is null, the cast throws.
                        val addressResponse =
                            data?.getSerializableExtra("arg_address_info") as AddressResponse.AddressItem
                        val cardItem = viewModel.cardItem.value

                        // Only the picked address's id is forwarded, along with the current card
                        // and both modal flags unchanged. Finishing afterwards means back from the
                        // payment screen does not return here.
                        val intent = Intent(this, AddPaymentActivity::class.java)
                        intent.putExtra("ARG_PAYMENT_CARD_ITEM", cardItem)
                        intent.putExtra("ARG_PAYMENT_ADDRESS_ID", addressResponse.id)
                        intent.putExtra("arg_open_as_modal", viewModel.openAsModal)
                        intent.putExtra("arg_checkout_modal", viewModel.checkoutModal)
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * super.onBackPressed finishes the activity by default, and the branches then choose which
     * screen opens instead. openAsModal is checked first, so it wins when both flags are true. The
     * checkout branch reopens AddCardActivity with the checkout flag set, and the default branch
     * opens it with no extras.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (viewModel.openAsModal) {
            val intent = Intent(this, ListAddressActivity::class.java)
            intent.putExtra("show_add_button", true)
            startActivity(intent)
            finish()
        } else if (viewModel.checkoutModal) {
            val intent = Intent(this, AddCardActivity::class.java)
            intent.putExtra("arg_open_as_modal", false)
            intent.putExtra("arg_checkout_modal", true)
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this, AddCardActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * The event observer is registered before getAddressDetail is requested at the end, so the
     * observer is already attached when that request is made.
     */
    override fun setupViews() {
        binding.setViewModel(viewModel)
        viewModel.viewEvent.observeViewEvent(this) { event ->

            when (event) {
                is AddAddressViewEvent.SelectCity -> {
                    // The !! requires cityList to hold a value before SelectCity is emitted. map
                    // keeps the order, so a dialog index is a cityList position: tapping the third
                    // name passes index 2 to selectCity.
                    val list = viewModel.cityList.value!!.map { it.name }
                    MaterialDialog(this).apply {
                        title(R.string.address_select_city)
                        listItems(items = list) { _, index, _ -> viewModel.selectCity(index) }
                        show()
                    }
                }
                is AddAddressViewEvent.SelectTownship -> {
                    // Same pattern as the city picker: townshipList must be loaded, and the tapped
                    // index is passed straight to selectTownship.
                    val list = viewModel.townshipList.value!!.map { it.name }
                    MaterialDialog(this).apply {
                        title(R.string.address_select_township)
                        listItems(items = list) { _, index, _ -> viewModel.selectTownship(index) }
                        show()
                    }
                }
                is AddAddressViewEvent.SelectDistrict -> {
                    // Same pattern again, with districtList and selectDistrict.
                    val list = viewModel.districtList.value!!.map { it.name }
                    MaterialDialog(this).apply {
                        title(R.string.address_select_district)
                        listItems(items = list) { _, index, _ -> viewModel.selectDistrict(index) }
                        show()
                    }
                }
                is AddAddressViewEvent.ShowError -> {
                    // ShowError always shows the same generic message; the event's own contents
                    // are not read.
                    ToastBar.show(
                        this,
                        ToastView.Type.ERROR,
                        getString(R.string.something_went_wrong)
                    ).show()
                }
                is AddAddressViewEvent.AddressLoaded -> {
                    // Each id is posted together with its display name, so the selection state and
                    // its shown text come from the same loaded address.
                    viewModel.companyName.postValue(event.address.companyName)
                    viewModel.addressId.postValue(event.address.id)
                    viewModel.cityId.postValue(event.address.cityId)
                    viewModel.city.postValue(event.address.city)
                    viewModel.districtId.postValue(event.address.districtId)
                    viewModel.district.postValue(event.address.district)
                    viewModel.townshipId.postValue(event.address.townshipId)
                    viewModel.township.postValue(event.address.township)

                    // These flags are set from the loaded address, because postValue is applied
                    // later on the main thread and the view model still holds the earlier values.
                    if(event.address.city != null)
                        viewModel.isCitySelected.postValue(true)
                    if(event.address.district != null)
                        viewModel.isDistrictSelected.postValue(true)
                    if(event.address.township != null)
                        viewModel.isTownshipSelected.postValue(true)

                    viewModel.zipCode.postValue(event.address.zipCode)
                    viewModel.taxOffice.postValue(event.address.taxOffice)
                    viewModel.taxNumber.postValue(event.address.taxNumber)
                    viewModel.address.postValue(event.address.address)
                    viewModel.title.postValue(event.address.title)
                    viewModel.tcNumber.postValue(event.address.tcNumber)
                    viewModel.phone.postValue(event.address.phone)
                    viewModel.phoneCode.postValue(event.address.phoneCode)
                    viewModel.companyTcNumber.postValue(event.address.tcNumber)

                    // The inputs are also filled directly, because they are set here and not only
                    // through the posted values.
                    binding.addressTitleInput.setText(event.address.title)
                    // Places the cursor after the title text; for the title "Home" the selection
                    // is 4. The !! means a loaded address must carry a non-null title, or this
                    // line throws.
                    binding.addressTitleInput.setSelection(event.address.title!!.length)
                    binding.addressTcNumberInput.setText(event.address.tcNumber)
                    binding.addressAddressInput.setText(event.address.address)
                    binding.addressCityInput.setText(event.address.city)
                    binding.addressDistrictInput.setText(event.address.township)
                    binding.addressTownImput.setText(event.address.district)
                    binding.addressStatePhoneInput.setText(event.address.phone)
                    binding.addressTaxOfficeInput.setText(event.address.taxOffice)
                    binding.addressTaxNumberInput.setText(event.address.taxNumber)


                    // The form is valid only when every required field of the selected address type is filled
                    if (viewModel.addressType.value == AddressType.INDIVISUAL) {
                        // Both branches check the fields on event.address because the posted
                        // values may not be applied yet.
                        if ((!event.address.title.isNullOrEmpty() &&
                                    !event.address.tcNumber.isNullOrEmpty() &&
                                    !event.address.city.isNullOrEmpty() &&
                                    !event.address.district.isNullOrEmpty() &&
                                    !event.address.township.isNullOrEmpty()) &&
                            !event.address.address.isNullOrEmpty()
                        ) {
                            viewModel.isFormValid.postValue(true)
                        } else {
                            viewModel.isFormValid.postValue(false)
                        }
                    } else if (viewModel.addressType.value == AddressType.CORPORATE) {
                        // Corporate needs the same six fields as individual, plus taxOffice and
                        // taxNumber. For example, a loaded address whose taxNumber is empty posts
                        // false.
                        if ((!event.address.title.isNullOrEmpty() &&
                                    !event.address.tcNumber.isNullOrEmpty() &&
                                    !event.address.city.isNullOrEmpty() &&
                                    !event.address.district.isNullOrEmpty() &&
                                    !event.address.township.isNullOrEmpty()) &&
                            !event.address.address.isNullOrEmpty() &&
                            !event.address.taxOffice.isNullOrEmpty() &&
                            !event.address.taxNumber.isNullOrEmpty()
                        ) {
                            viewModel.isFormValid.postValue(true)
                        } else {
                            viewModel.isFormValid.postValue(false)
                        }
                    } else {
                        // If addressType has no value yet, or holds any other type, the loaded
                        // form is marked invalid.
                        viewModel.isFormValid.postValue(false)
                    }
                }
                // Returns to the address list with its add button shown, and closes this form.
                AddAddressViewEvent.NavigateToList -> {
                    val intent = Intent(this, ListAddressActivity::class.java)
                    intent.putExtra("show_add_button", true)
                    startActivity(intent)
                    finish()
                }
                AddAddressViewEvent.DeleteAddress -> {

                    // The map keys are view ids inside view_confirm_delete_payment_profile, and
                    // the values are the strings to show in them: a title and a description.
                    val customview = HashMap<Int, String>()
                    customview.put(R.id.title_text_view, getString(R.string.delete_address))
                    val hashMap = HashMap<Int, String>()
                    customview.put(
                        R.id.description_text_view,
                        getString(R.string.confirm_delete_address_description)
                    )

                    // Deletion happens only through errorEventListener, which calls
                    // viewModel.deleteAddress(). The give-up listener is empty, so cancelling
                    // changes nothing.
                    CustomDialog(
                        this,
                        1,
                        customView = R.layout.view_confirm_delete_payment_profile,
                        errorMessage = getString(R.string.delete_address),
                        errorEventListener = { viewModel.deleteAddress() },
                        closeText = getString(R.string.give_up),
                        closeEventListener = { },
                        replacementHashMap = hashMap,
                        customStrings = customview
                    ).show()
                }
                AddAddressViewEvent.SelectCorporate -> {
                    // The posted type is the one that a later AddressLoaded validity check
                    // compares against.
                    viewModel.addressType.postValue(AddressType.CORPORATE)
                }
                // Same as the corporate case, but switches the form to the individual type.
                AddAddressViewEvent.SelectIndividual -> {
                    viewModel.addressType.postValue(AddressType.INDIVISUAL)
                }
                // Opens the list without its add button and waits for a result under code 10,
                // which onActivityResult handles. This screen is not finished here, so it is still
                // present when the list returns.
                AddAddressViewEvent.PickAddress -> {
                    val intent = Intent(this, ListAddressActivity::class.java)
                    intent.putExtra("show_add_button", false)
                    startActivityForResult(intent, 10)
                }
                is AddAddressViewEvent.AddressAdded -> {
                    // Outside modal mode, a new address goes straight to AddPaymentActivity with
                    // the card. That launch always passes arg_open_as_modal true and
                    // arg_checkout_modal false, whatever this screen's own flags are. In modal
                    // mode, the user is sent back to the list instead.
                    if (!viewModel.openAsModal) {

                        ToastBar.show(
                            this,
                            ToastView.Type.SUCCESS,
                            getString(R.string.address_successfully_added)
                        ).show()

                        val cardItem = viewModel.cardItem.value
                        val intent = Intent(this, AddPaymentActivity::class.java)
                        intent.putExtra("ARG_PAYMENT_CARD_ITEM", cardItem)
                        intent.putExtra("ARG_PAYMENT_ADDRESS_ID", event.address.id)
                        intent.putExtra("arg_open_as_modal", true)
                        intent.putExtra("arg_checkout_modal", false)
                        startActivity(intent)
                        finish()
                    } else {

                        val intent = Intent(this, ListAddressActivity::class.java)
                        intent.putExtra("show_add_button", true)
                        startActivity(intent)
                        finish()
                    }
                }
                is AddAddressViewEvent.AddressUpdated -> {
                    // After an update, a success toast is shown and the list is reopened with its
                    // add button, the same destination as NavigateToList.
                    ToastBar.show(
                        this,
                        ToastView.Type.SUCCESS,
                        getString(R.string.address_successfully_updated)
                    ).show()
                    val intent = Intent(this, ListAddressActivity::class.java)
                    intent.putExtra("show_add_button", true)
                    startActivity(intent)
                    finish()
                }
                is AddAddressViewEvent.FieldError -> {
                    // Each reported field sets an error message on one input. Any field not
                    // matched here falls into the empty else branch and shows nothing.
                    when (event.field) {
                        AddAddressViewEvent.FieldError.Field.ADDRESS_TITLE -> {
                            binding.addressTitleInput.setError(getString(R.string.address_address_title_error))
                        }
                        AddAddressViewEvent.FieldError.Field.ADDRESS -> {
                            binding.addressAddressInput.setError(getString(R.string.address_address_error))
                        }
                        AddAddressViewEvent.FieldError.Field.CITY -> {
                            binding.addressCityInput.setError(getString(R.string.address_city_error))
                        }
                        AddAddressViewEvent.FieldError.Field.DISTRICT -> {
                            binding.addressTownImput.setError(getString(R.string.address_township_error))
                        }
                        AddAddressViewEvent.FieldError.Field.TOWNSHIP -> {
                            binding.addressDistrictInput.setError(getString(R.string.address_district_error))
                        }
                        else -> {
                        }
                    }
                }
            }

        }

        // The app bar's left button goes through onBackPressed, so it reaches the same destination
        // as the system back key.
        binding.appBar.onLeftButton = { onBackPressed() }

        // The card arrives under "ARG_ADDRESS_CARD_ITEM" and may be null when the extra is
        // missing. It is forwarded later under "ARG_PAYMENT_CARD_ITEM".
        val cardItem = intent.getSerializableExtra("ARG_ADDRESS_CARD_ITEM") as CardItem?
        viewModel.cardItem.value = cardItem

        // When openAsModal is true, the form works as an editor: it requests the address detail by
        // id and changes the title. A missing id is passed on as an empty string rather than null.
        if (viewModel.openAsModal) {
            viewModel.getAddressDetail(intent.getStringExtra("arg_address_id") ?: "")
            binding.appBar.setTitleRes(R.string.address_update)
        }
    }
}

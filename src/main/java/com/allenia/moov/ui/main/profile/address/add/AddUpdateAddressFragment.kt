/*
 * Hosts the form for adding or editing an address. onAttach takes the host as an
 * AddressActionListener. onCreate sends view-model events to ViewEventHandler and picks the mode
 * from the navigation argument. setupViews binds the view model and attaches one text watcher per
 * input. ViewEventHandler sets addressSaved after a save or delete, and onStop then reports it to
 * the listener; onDestroy empties the view model's form fields.
 */
package com.allenia.moov.ui.main.profile.address.add

import android.content.Context
import android.os.Bundle
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.address.AddressDestination
import kotlin.reflect.KClass
import unnamed.AddAddressBinding
import unnamed.AddUpdateAddressFragmentArgs
import unnamed.AddressActionListener
import unnamed.AddressTextWatcher4
import unnamed.observeEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.AddressTextWatcher
import unnamed.AddressTitleTextWatcher
import unnamed.BaseBindingFragment
import unnamed.CompanyTextWatcher
import unnamed.AddressTextWatcher3
import unnamed.KeyboardUtils
import unnamed.NameTextWatcher
import unnamed.TaxNumberTextWatcher
import unnamed.TaxOfficeTextWatcher
import unnamed.TownshipTextWatcher

class AddUpdateAddressFragment : BaseBindingFragment<AddAddressBinding, AddAddressViewModel>(R.layout.fragment_add_update_address) {

    /**
     * Set to true by ViewEventHandler after a create, update or delete, and read in onStop.
     */
    var addressSaved = false

    @JvmField
    var addressId: String? = null

    lateinit var addressActionListener: AddressActionListener

    override val viewModelClass: KClass<AddAddressViewModel> = AddAddressViewModel::class

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host does not implement
        // AddressActionListener. onAttach runs before onCreate, so this lateinit listener is set
        // before onCreate uses it.
        addressActionListener = context as AddressActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.events.observeEvent(this, ViewEventHandler(this))

        addressId = AddUpdateAddressFragmentArgs.fromBundle(requireArguments()).addressId

        // A non-empty id means edit mode and launches GetAddressDetailCoroutine for that id; a
        // null or empty id means a new address.
        if (!addressId.isNullOrEmpty()) {
            addressActionListener.navigateTo(AddressDestination.UPDATE_ADDRESS)
            // addressId is a mutable property, so Kotlin cannot smart-cast it after the check and
            // needs the !!. The load runs in the view model's scope rather than the fragment's.
            viewModel.viewModelScope.launch { GetAddressDetailCoroutine(viewModel, addressId!!)() }
        } else {
            addressActionListener.navigateTo(AddressDestination.ADD_ADDRESS)
            // The empty list's loading, shown as it came here, ends with the form.
            addressActionListener.setLoading(false)
        }

    }

    override fun setupViews() {
        viewBinding.setAddress(viewModel)

        viewModel.isCorporateAddress.observe(this, CorporateVisibilityHandler(this))

        viewBinding.defaultRadio.setOnClickListener {
            KeyboardUtils.hideKeyboard(viewBinding.root)
        }

        viewBinding.cityInput.addTextChangedListener(AddressTitleTextWatcher(this))

        viewBinding.notesInput.addTextChangedListener(NameTextWatcher(this))

        viewBinding.phoneInput.addTextChangedListener(AddressTextWatcher(this))

        viewBinding.floorInput.addTextChangedListener(TownshipTextWatcher(this))

        viewBinding.emailInput.addTextChangedListener(AddressTextWatcher3(this))

        viewBinding.streetInput.addTextChangedListener(AddressTextWatcher4(this))

        viewBinding.stateInput.addTextChangedListener(CompanyTextWatcher(this))

        viewBinding.apartmentInput.addTextChangedListener(TaxOfficeTextWatcher(this))

        viewBinding.extraInput.addTextChangedListener(TaxNumberTextWatcher(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearInputs()
    }

    override fun onStop() {
        if (addressSaved) addressActionListener.notifyAddressSaved()
        super.onStop()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/** Empties the form's fields. */
fun AddAddressViewModel.clearInputs() {
    // Sets each of these nine LiveData values to an empty string; fullName, note, doorNo, the
    // selected indices and the isCompany and isDefault flags keep their values.
    listOf(addressTitle, address, city, township, district, companyName, taxNo, taxOffice, phone).forEach { it.value = "" }
}

/*
 * Binds the address form to AddAddressViewModel by hand. The typed fields push each change into
 * their live data. The city, district and township fields only open pickers and show the values
 * that bind reads back. setViewModel stores the model and invalidates; bind then observes four
 * live data and refreshes those fields and the buttons.
 */
package unnamed

import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.MutableLiveData
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.payment.add_address.AddAddressViewModel
import com.allenia.moov.ui.widget.SkyButton
import com.allenia.moov.ui.widget.Toolbar

/** The payment address form (activity_add_address): typed fields, city / district / township pickers, save, delete. */
class ActivityAddAddressBinding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) :
    LiveBinding(component, root, 4) {

    /**
     * Looks up 14 slots through the ids table; index 0 is never read, and slots 1 to 13 fill the
     * view fields below in order.
     */
    constructor(root: View, component: DataBindingComponent?) : this(component, root, mapBindings(component, root, 14, null, ids))

    @JvmField val appBar = views[1] as Toolbar
    @JvmField val addressTitleInput = views[2] as EditText
    @JvmField val addressTcNumberInput = views[3] as EditText
    @JvmField val addressAddressInput = views[4] as EditText
    @JvmField val addressCityInput = views[5] as EditText
    @JvmField val addressTownImput = views[6] as EditText
    @JvmField val addressDistrictInput = views[7] as EditText
    @JvmField val addressStatePhoneInput = views[8] as EditText
    @JvmField val addressTaxOfficeInput = views[9] as EditText
    @JvmField val addressTaxNumberInput = views[10] as EditText
    @JvmField val saveButton = views[11] as SkyButton
    @JvmField val deleteButton = views[12] as SkyButton
    @JvmField val pickAddressButton = views[13] as SkyButton
    private var viewModel: AddAddressViewModel? = null

    /**
     * The listener reads viewModel at the moment of each change, so typing before setViewModel is
     * dropped. The text is stored as a String, or null when there is none.
     */
    private fun EditText.into(field: (AddAddressViewModel) -> MutableLiveData<String?>) =
        doAfterTextChanged { text -> viewModel?.let { field(it).value = text?.toString() } }

    /**
     * Listeners are attached once, at construction, and reach the current model through the
     * nullable field, so none need attaching again when the model changes.
     */
    init {
        addressTitleInput.into { it.title }
        addressTcNumberInput.into { it.tcNumber }
        addressAddressInput.into { it.address }
        addressStatePhoneInput.into { it.phone }
        addressTaxOfficeInput.into { it.taxOffice }
        addressTaxNumberInput.into { it.taxNumber }
        addressCityInput.setOnClickListener { viewModel?.onCityClicked() }
        addressTownImput.setOnClickListener { viewModel?.onDistrictClicked() }
        addressDistrictInput.setOnClickListener { viewModel?.onTownshipClicked() }
        saveButton.setButtonClickListener { viewModel?.save() }
        deleteButton.setButtonClickListener { viewModel?.onDeleteClicked() }
        pickAddressButton.setButtonClickListener { viewModel?.onPickAddress() }
    }

    fun setViewModel(viewModel: AddAddressViewModel) {
        this.viewModel = viewModel
        invalidateAll()
    }

    override fun bind() {
        val vm = viewModel ?: return
        // Slots 0 to 3 match the 4 given to LiveBinding; registering again replaces the previous
        // model's live data in each slot.
        updateLiveDataRegistration(0, vm.city)
        updateLiveDataRegistration(1, vm.district)
        updateLiveDataRegistration(2, vm.township)
        updateLiveDataRegistration(3, vm.addressId)
        // The picker fields carry no text watcher, so setting their text here does not write back
        // to the model; the typed fields are never set from the model.
        addressCityInput.setText(vm.city.value)
        addressTownImput.setText(vm.district.value)
        addressDistrictInput.setText(vm.township.value)
        // The delete button appears only once the address has an id; the pick button hides when
        // the screen is opened as a modal.
        deleteButton.visibility = if (vm.addressId.value != null) View.VISIBLE else View.GONE
        pickAddressButton.visibility = if (vm.openAsModal) View.GONE else View.VISIBLE
    }

    companion object {
        private val ids = ids(R.id.app_bar to 1, R.id.address_title_input to 2, R.id.address_tc_number_input to 3,
            R.id.address_address_input to 4, R.id.address_city_input to 5, R.id.address_town_imput to 6,
            R.id.address_district_input to 7, R.id.address_state_phone_input to 8, R.id.address_tax_office_input to 9,
            R.id.address_tax_number_input to 10, R.id.save_button to 11, R.id.delete_button to 12, R.id.pick_address_button to 13)
    }
}

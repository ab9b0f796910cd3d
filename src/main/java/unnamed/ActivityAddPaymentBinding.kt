/*
 * Binds the payment form to AddPaymentViewModel by hand. The alias field writes into the model,
 * and the save button calls save. bind fills the card, address and error texts from three observed
 * live data. Setting viewModel invalidates the binding.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingComponent
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.payment.add.AddPaymentViewModel
import com.allenia.moov.ui.widget.SkyButton
import com.allenia.moov.ui.widget.Toolbar

/** The payment method's last step (activity_add_payment): the card, the billing address, the name, default, save. */
class ActivityAddPaymentBinding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) :
    LiveBinding(component, root, 3) {

    /**
     * Nine slots from the ids table; index 0 is not read, and slots 1 to 8 fill the fields below.
     */
    constructor(root: View, component: DataBindingComponent?) : this(component, root, mapBindings(component, root, 9, null, ids))

    @JvmField val toolbar = views[1] as Toolbar
    @JvmField val detailImageView = views[2] as ImageView
    @JvmField val cardTextView = views[3] as TextView
    @JvmField val addressTextView = views[4] as TextView
    @JvmField val aliasEditText = views[5] as EditText
    @JvmField val checkbox = views[6] as CheckBox
    @JvmField val saveButton = views[7] as SkyButton
    @JvmField val errorTextView = views[8] as TextView

    var viewModel: AddPaymentViewModel? = null
        set(value) {
            field = value
            invalidateAll()
        }

    init {
        // orEmpty means an emptied field stores an empty string, never null; edits made before a
        // model is set are dropped.
        aliasEditText.doAfterTextChanged { text -> viewModel?.alias?.value = text?.toString().orEmpty() }
        saveButton.setButtonClickListener { viewModel?.save() }
    }

    override fun bind() {
        val vm = viewModel ?: return
        // Slots 0 to 2 match the 3 given to LiveBinding.
        updateLiveDataRegistration(0, vm.cardItem)
        updateLiveDataRegistration(1, vm.address)
        updateLiveDataRegistration(2, vm.error)
        // listOfNotNull drops a missing alias or masked number, so a card with only a number shows
        // one line and no blank line above it. With no card the text is null, and the view shows
        // nothing.
        cardTextView.text = vm.cardItem.value?.let { listOfNotNull(it.alias, it.maskedCarBin).joinToString("\n") }
        addressTextView.text = vm.address.value?.let { listOfNotNull(it.addressTitle, it.address).joinToString("\n") }
        errorTextView.text = vm.error.value
    }

    companion object {
        private val ids = ids(R.id.toolbar to 1, R.id.detail_image_view to 2, R.id.card_text_view to 3, R.id.address_text_view to 4,
            R.id.alias_edit_text to 5, R.id.checkbox to 6, R.id.save_button to 7, R.id.error_text_view to 8)
    }
}

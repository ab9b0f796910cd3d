/*
 * Binds the payment update layout to a PaymentUpdateViewModel in both directions. The constructor
 * hands the mapped views to the base class by slot, then wires the alias field, save and delete.
 * executeBindings registers four live data sources and copies their values into the views. A
 * change in any of them reaches onFieldChange, and returning true there makes the base class
 * request another pass.
 */
package unnamed

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.viewModelScope
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.payment.update.PaymentUpdateState
import com.allenia.moov.ui.main.profile.payment.update.PaymentUpdateViewModel
import com.allenia.moov.ui.main.profile.payment.update.updatePaymentProfileJob
import com.allenia.moov.ui.widget.SkyButton
import com.allenia.moov.ui.widget.Toolbar
import kotlinx.coroutines.launch

/**
 * The payment profile update screen: the alias, the card, the billing
 * address; save updates the profile, delete asks to confirm (Idle).
 */
class FragmentUpdatePaymentMethodBinding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) :
    UpdatePaymentProfileBinding(component, root, views[6] as Toolbar, views[7] as CheckBox, views[1] as EditText,
        views[2] as TextView, views[3] as TextView, views[4] as SkyButton, views[5] as SkyButton) {

    /**
     * Slots 6 and 7 come from the ids map below; every slot is cast in the superclass call, so
     * each must hold the type cast there.
     */
    constructor(root: View, component: DataBindingComponent?) : this(component, root, mapBindings(component, root, 8, null, ids))

    init {
        setRootTag(root)
        // The comparison stops an echo: executeBindings' setText also fires this listener, and
        // without it each pass would write the same text back and notify observers again.
        aliasEditText.doAfterTextChanged { text ->
            viewModel?.takeIf { it.alias.value != text.toString() }?.alias?.value = text.toString()
        }
        // The job runs in the view model's scope, so it is not tied to these views and ends when
        // the view model is cleared. With no view model the tap does nothing.
        saveButton.setButtonClickListener { viewModel?.let { vm -> vm.viewModelScope.launch { vm.updatePaymentProfileJob() } } }
        // postValue may be called from any thread; with no view model the tap is dropped.
        deleteButton.setButtonClickListener { viewModel?.state?.postValue(Event(PaymentUpdateState.Idle.INSTANCE)) }
        invalidateAll()
    }

    /** Set by a new view model or a change of its live data, cleared by the binding pass. */
    private var dirty = true

    override fun setViewModel(viewModel: PaymentUpdateViewModel?) {
        this.viewModel = viewModel
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        // With no view model the pass stops after clearing the flag, so the views keep what they
        // last showed and nothing new is observed.
        val vm = viewModel ?: return
        // Ids 0 to 3 are local field ids. Registering the same live data again under an id changes
        // nothing, while a new view model's data takes the place of the old.
        updateLiveDataRegistration(0, vm.alias)
        updateLiveDataRegistration(1, vm.paymentTypeModelId)
        updateLiveDataRegistration(2, vm.selectedAddress)
        updateLiveDataRegistration(3, vm.isFormValid)
        // Only differing text is written, which leaves the cursor alone while the user types. A
        // null alias compares as empty.
        if (aliasEditText.text.toString() != vm.alias.value.orEmpty()) aliasEditText.setText(vm.alias.value)
        cardText.text = vm.paymentTypeModelId.value
        addressText.text = vm.selectedAddress.value?.addressTitle
        // A null or false validity both disable save.
        saveButton.setButtonEnabled(vm.isFormValid.value == true)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }

    override fun hasPendingBindings() = dirty

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }
    override fun setVariable(variableId: Int, variable: Any?) = false

    companion object {
        private val ids = SparseIntArray().apply { put(R.id.toolbar, 6); put(R.id.check_box, 7) }
    }
}

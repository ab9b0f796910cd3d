/*
 * Binds the phone number layout to GsmViewModel. The constructor maps four slots and passes the
 * code picker, the number field and the button to the GsmBinding base. The init block wires the
 * button to launch sendOtpRequest in the model's viewModelScope. executeBindings observes two
 * LiveData of the model and sets the button's enabled and loading states from them.
 */
package unnamed

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.viewModelScope
import com.allenia.moov.R
import com.allenia.moov.ui.auth.gsm.GsmViewModel
import com.allenia.moov.ui.widget.SkyButton
import com.hbb20.CountryCodePicker
import kotlinx.coroutines.launch

/**
 * Binds fragment_gsm: the button is enabled while the number is valid for the picked country
 * (the view model's loading flag), shows progress while the code is requested, and requests it.
 */
class FragmentGsmBinding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) :
    GsmBinding(component, root, views[1] as CountryCodePicker, views[2] as EditText, views[3] as SkyButton) {

    constructor(root: View, component: DataBindingComponent?) :
        this(component, root, mapBindings(component, root, 4, null, VIEWS_WITH_IDS))

    override var viewModel: GsmViewModel? = null
        set(value) {
            field = value
            requestRebind()
        }

    init {
        (views[0] as View).tag = null
        setRootTag(root)
        continueButton.setButtonClickListener {
            // The model is read at click time, so with none set the click does nothing.
            viewModel?.let { model -> model.viewModelScope.launch { model.sendOtpRequest() } }
        }
        requestRebind()
    }

    override fun executeBindings() {
        // With no model there is nothing to bind, and the button keeps its previous state.
        val model = viewModel ?: return
        updateLiveDataRegistration(0, model.loading)
        updateLiveDataRegistration(1, model.isLoading)
        // == true treats a null value as false. Until the LiveData have values, the button is
        // disabled and not loading.
        continueButton.setButtonEnabled(model.loading.value == true)
        continueButton.setButtonLoading(model.isLoading.value == true)
    }

    /**
     * Any change of either registered LiveData returns true, which makes the base schedule a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = true

    override fun hasPendingBindings() = false

    override fun invalidateAll() = requestRebind()

    override fun setVariable(variableId: Int, value: Any?) = false

    private companion object {
        val VIEWS_WITH_IDS = SparseIntArray().apply {
            put(R.id.code_picker, 1)
            put(R.id.phone_number_edit_text, 2)
            put(R.id.continue_button, 3)
        }
    }
}

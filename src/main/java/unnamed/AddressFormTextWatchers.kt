/*
 * Hides a form field's error label as soon as the field holds text again. Each subclass only picks
 * which label of the fragment's view binding to hide. The label comes as a lambda, so the binding
 * is read at typing time rather than when the watcher is built.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.allenia.moov.ui.main.profile.address.add.AddUpdateAddressFragment

/*
 * The address form's fields: typing into one hides the error its last check showed.
 */

open class ErrorHidingTextWatcher(private val errorView: () -> View) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only text that is not empty hides the label; clearing the field leaves it as it is and
        // never shows it again.
        if (!s.isNullOrEmpty()) errorView().visibility = View.GONE
    }

    override fun afterTextChanged(s: Editable?) {}
}

class AddressTitleTextWatcher(fragment: AddUpdateAddressFragment) :
    ErrorHidingTextWatcher({ fragment.viewBinding.stateLabel })

class NameTextWatcher(fragment: AddUpdateAddressFragment) :
    ErrorHidingTextWatcher({ fragment.viewBinding.notesLabel })

class TownshipTextWatcher(fragment: AddUpdateAddressFragment) :
    ErrorHidingTextWatcher({ fragment.viewBinding.floorLabel })

class CompanyTextWatcher(fragment: AddUpdateAddressFragment) :
    ErrorHidingTextWatcher({ fragment.viewBinding.zipLabel })

class TaxOfficeTextWatcher(fragment: AddUpdateAddressFragment) :
    ErrorHidingTextWatcher({ fragment.viewBinding.apartmentLabel })

class TaxNumberTextWatcher(fragment: AddUpdateAddressFragment) :
    ErrorHidingTextWatcher({ fragment.viewBinding.extraLabel })

/*
 * Acts only after each edit. It keeps the digits of the whole text, so a plus sign, spaces and
 * dashes drop out, and +1 555-0100 becomes 15550100.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.allenia.moov.ui.auth.gsm.GsmFragment

/** Hands the typed phone number, without the picker's spacing, to the GSM screen's view model. */
class PhoneTextWatcher(private val fragment: GsmFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.phoneNumberInput.value = s.toString().filter { it.isDigit() }
    }
}

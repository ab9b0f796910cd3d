/*
 * Callbacks that the register screen hands to dialogs and a text field: the dialog callbacks write
 * picks into the fragment's view model with postValue, and the watcher rewrites its own field.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.allenia.moov.ui.auth.register.RegisterFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/*
 * The register screen's dialog callbacks and date field watcher, written from RegisterFragment's calls.
 */

/** The person's country list: the picked country becomes the passport's country. */
class CountrySelectionListener(private val fragment: RegisterFragment) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // index is the picked row, so countryList must hold the dialog's items in the same order;
        // a null list throws here.
        fragment.viewModel.country.postValue(fragment.viewModel.countryList.value!![index])
    }
}

/** The licence's issue date picker: a date up to now, as dd.MM.yyyy. */
class IssueDateSelectionListener(private val fragment: RegisterFragment) : (MaterialDialog, Calendar) -> Unit {
    override fun invoke(dialog: MaterialDialog, datetime: Calendar) {
        // A date later than now is ignored without feedback, and the field keeps its previous
        // value.
        if (datetime.time <= Calendar.getInstance().time) {
            fragment.viewModel.licenseIssueDate.postValue(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(datetime.time))
        }
    }
}

/** The licence warning's OK button. */
object LicenseWarningClickListener : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}

/** A date field typed as digits: the dots of dd.MM.yyyy are put in as the user types. */
class RegisterTextWatcher(private val fragment: RegisterFragment, private val editText: EditText) : TextWatcher {
    /**
     * Set while the watcher rewrites the text, because setText fires afterTextChanged again and
     * would otherwise recurse.
     */
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null || !fragment.isAdded) return
        // Keeps at most eight digits and puts a dot before the third and the fifth, so 12345
        // becomes 12.34.5 and a ninth digit is dropped.
        val digits = s.filter { it.isDigit() }.take(8)
        val masked = StringBuilder()
        digits.forEachIndexed { i, c ->
            if (i == 2 || i == 4) masked.append('.')
            masked.append(c)
        }
        // Rewrites only text made of digits and dots, and anything else stays as typed. Deleting
        // the dot from 12.34 leaves 1234, which is rewritten to 12.34, and after every rewrite the
        // cursor goes to the end.
        if (masked.toString() != s.toString() && s.all { it.isDigit() || it == '.' }) {
            formatting = true
            editText.setText(masked)
            editText.setSelection(masked.length)
            formatting = false
        }
    }
}

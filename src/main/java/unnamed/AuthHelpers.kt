/*
 * Top-level helpers for the sign-up screens: joining a phone number, moving dates between the
 * server's pattern and the form's pattern, storing the last registration error, and the dialogs
 * and keyboard hiding that the forms use. Both date helpers share reformat, which parses strictly
 * and returns the input unchanged when it cannot parse it.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.allenia.moov.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * Helpers the sign-up screens call under these names and the tree does not hold.
 */

/** The phone number with its country code, as the screens pass it on (e.g. 905321234567). */
fun formatPhoneNumber(countryCode: String, phoneNumber: String): String = countryCode + phoneNumber

private const val DISPLAY_DATE = "dd.MM.yyyy"
private const val API_DATE = "yyyy-MM-dd"

/** A date of the server (yyyy-MM-dd) as the forms show it (dd.MM.yyyy); other text is kept. */
fun formatForDisplay(date: String?): String = reformat(date, API_DATE, DISPLAY_DATE)

/** A date typed in a form (dd.MM.yyyy) as the server takes it (yyyy-MM-dd); other text is kept. */
fun formatForApi(date: String?): String = reformat(date, DISPLAY_DATE, API_DATE)

/**
 * Null or blank input gives "". Text that does not match the from pattern comes back exactly as
 * given; otherwise the same day, month and year are written in the to pattern.
 */
private fun reformat(date: String?, from: String, to: String): String {
    if (date.isNullOrBlank()) return ""
    return try {
        // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
        // over. Locale.US keeps the digits and parsing independent of the device locale.
        val parser = SimpleDateFormat(from, Locale.US).apply { isLenient = false }
        SimpleDateFormat(to, Locale.US).format(parser.parse(date.trim())!!)
    } catch (e: ParseException) {
        date
    }
}

/** Keeps the message of the last failed registration step ("" once a step succeeds). */
fun AppPreferences.setLastError(message: String) {
    // apply() updates the in-memory value at once and writes to disk in the background.
    prefs.edit().putString("last_error", message).apply()
}

/** An information pop-up of the sign-up form; its button runs [onConfirm]. */
fun Context.showPermissionPopup(onConfirm: () -> Unit): Dialog =
    MaterialDialog(this).apply {
        title(R.string.information)
        message(R.string.driver_licence_permission_desc)
        positiveButton(R.string.okay) { onConfirm() }
    }

/** A list to pick one of [items] from; [onValueSelected] gets the position and the text. */
fun Context.showPopupListMenuForSelection(items: List<String>?, onValueSelected: (Int, String) -> Unit): Dialog =
    MaterialDialog(this).apply {
        // A null list shows as an empty list; the index passed on is the position in items.
        listItems(items = items.orEmpty()) { _, index, text -> onValueSelected(index, text.toString()) }
    }

/** Hides the keyboard the screen's fields opened. */
fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view, as before onCreateView or after onDestroyView.
    view?.let { hideKeyboard(it) }
}

/*
 * Formats card numbers and expiry dates while the user types, by rewriting the field's text after
 * each change.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Shows a card number in groups of four as it is written. */
fun EditText.applyCardMask() = addTextChangedListener(GroupingMask(this, 4, " ", 16))

/** Shows an expiry date as MM/YY as it is written. */
fun EditText.applyDateMask() = addTextChangedListener(GroupingMask(this, 2, "/", 4))

/** Rewrites the field's characters (separators aside, at most [max]) in groups of [size]. */
private class GroupingMask(private val field: EditText, private val size: Int, private val separator: String, private val max: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        // Strips separators, cuts to max characters and regroups. For example, 12345 with size 4
        // becomes 1234 5, and 12255 in a date becomes 12/25.
        val masked = s.toString().replace(separator, "").take(max).chunked(size).joinToString(separator)
        // Writing only when the text differs ends the loop that setText starts by calling
        // afterTextChanged again. The cursor is always moved to the end.
        if (masked != s.toString()) field.setText(masked).also { field.setSelection(masked.length) }
    }
}

/*
 * Helpers for a MaterialDialog whose custom view is the input stub. One returns its text field and
 * one focuses it on show. A TextWatcher passes each text change to a handler that gates the
 * positive button and reports the text. DialogUtils colours the field from theme attributes.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.annotation.AttrRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.utils.MDUtil
import com.allenia.moov.R

/** The text field of a dialog whose custom view is the input stub (md_dialog_stub_input). */
fun MaterialDialog.getInputField(): EditText = getCustomView().findViewById<EditText>(R.id.md_input_message)!!

/** Before the dialog shows, its text field takes the focus. */
class InputFocusListener(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    /**
     * Focuses the field of the dialog given at construction; the dialog passed to invoke is not
     * used.
     */
    override fun invoke(shown: MaterialDialog) {
        dialog.getInputField().requestFocus()
    }
}

/**
 * The typed text goes to the callback; while the text may not be empty, the positive button is
 * enabled only with some text.
 */
class InputTextChangeHandler(
    private val dialog: MaterialDialog,
    private val waitForPositiveButton: Boolean,
    private val maxLength: Int?,
    private val allowEmpty: Boolean,
    private val callback: ((MaterialDialog, CharSequence) -> Unit)?
) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        // With allowEmpty false, deleting the last character disables the positive button, and
        // typing one enables it again.
        if (!allowEmpty) dialog.setActionButtonEnabled(WhichButton.POSITIVE, text.isNotEmpty())
        // With waitForPositiveButton true, typing never calls the callback.
        if (!waitForPositiveButton) callback?.invoke(dialog, text)
    }
}

/** Hands each change of the text to the handler. */
class TextChangeWatcher(private val onChanged: (CharSequence) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * A null text is passed on as an empty string.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onChanged(s ?: "")
    override fun afterTextChanged(s: Editable?) {}
}

object DialogUtils {
    /** The field's text and hint take the theme's colours of those attributes. */
    @JvmStatic
    fun setTextColors(field: EditText, context: Context, @AttrRes textColor: Int, @AttrRes hintColor: Int) {
        // resolveColor looks the attribute up in the context's theme.
        field.setTextColor(MDUtil.resolveColor(context, null, textColor, null))
        field.setHintTextColor(MDUtil.resolveColor(context, null, hintColor, null))
    }
}

/*
 * Edit text with its own background and text colour selectors and a focus listener;
 * setError(Boolean) switches it between two background drawables.
 */
package com.allenia.moov.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.allenia.moov.R
import unnamed.MVEditTextFocusListener

class MVEditText @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    defStyleAttr: Int = android.R.attr.editTextStyle
): AppCompatEditText(context, attr, defStyleAttr) {

    var hasError: Boolean = false

    init {
        setBackgroundResource(R.drawable.selector_mv_edittext)
        setTextColor(ContextCompat.getColorStateList(context, R.color.selector_text_color_mv_edittext))
        onFocusChangeListener = MVEditTextFocusListener(this)
    }

    fun setError(hasError: Boolean) {
        this.hasError = hasError
        if (hasError) {
            setBackgroundResource(R.drawable.selector_mv_edittext_error)
        } else {
            setBackgroundResource(R.drawable.selector_mv_edittext)
            // With a null argument this resolves to TextView's setError(CharSequence) overload,
            // which clears any error message and icon shown on the field.
            setError(null)
        }
    }

}

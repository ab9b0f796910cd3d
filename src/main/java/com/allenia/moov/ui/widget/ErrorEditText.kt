/*
 * An EditText that can show its text in the alert color to mark an error, and returns to its
 * normal color as soon as the text changes.
 */
package com.allenia.moov.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.allenia.moov.R

class ErrorEditText : AppCompatEditText {
    companion object {
        private const val DEFAULT = 0
    }

    @ColorInt
    var regularTextColor: Int = currentTextColor

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any text change clears the error, including a setText call from code.
                setErrorState(false)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    fun setErrorState(error: Boolean) {
        val colorToSet = if (error) ContextCompat.getColor(context, R.color.alert) else regularTextColor
        setTextColor(colorToSet)
    }
}

/*
 * An EditText for card-style digit entry that can regroup the input into blocks of four joined by
 * a separator. The constructor sets appearance, phone input type and a focus listener, and reads
 * the separator from XML. It then adds a TextWatcher, so every text change runs
 * formatWithSeparator. setSeparator swaps the length filter and the allowed-character key
 * listener, then reformats or strips the text. The `separator` field is the state shared by
 * formatting, stripping and both setters.
 */
package com.allenia.moov.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.SparseArray

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.allenia.moov.R
import com.allenia.moov.ui.widget.EditCredit.Separator.NONE

import java.util.regex.Pattern

import kotlin.math.ceil

import unnamed.EditCreditFocusListener

class EditCredit : AppCompatEditText {
    companion object {
        const val DEFAULT = 0
    }

    @JvmField
    var ignoreChanges = false
    private var separator: Separator = NONE

    /**
     * stringValue serves both as literal text and as a regex pattern. " " and "-" have no special
     * regex meaning, so each pattern matches only itself.
     */
    enum class Separator(private val stringValue: String) {
        NONE(""),
        SPACES(" "),
        DASHES("-");

        internal fun toRegex(): Regex {
            return Regex(stringValue)
        }

        override fun toString(): String {
            return stringValue
        }

        internal fun getLength(): Int {
            return stringValue.length
        }
    }

    enum class Gravity {
        START,
        END,
        LEFT,
        RIGHT
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.editTextStyle)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        val coloredDrawables = SparseArray<Drawable>()
        // This local shadows the field, and only setSeparator writes the field.
        var separator = Separator.NONE
        var gravity = Gravity.START

        // Set up listeners
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                formatWithSeparator()
            }

            override fun afterTextChanged(s: Editable) {}
        }

        //Set up regular attributes
        setBackgroundResource(R.drawable.selector_mv_edittext)
        setTextColor(ContextCompat.getColorStateList(context, R.color.selector_text_color_mv_edittext))
        onFocusChangeListener = EditCreditFocusListener(this)
        inputType = InputType.TYPE_CLASS_PHONE

        // Applying NONE first gives the view NONE's filter and key listener even when there are no
        // attributes.
        setSeparator(separator)

        // Process xml attrs and apply
        attributeSet?.let {
            val a = context.theme.obtainStyledAttributes(attributeSet, R.styleable.EditCredit, 0, 0)
            try {
                // The first EditCredit attribute is read as a Separator ordinal and defaults to
                // NONE (0). A value outside 0 to 2 makes the array lookup throw.
                separator = Separator.values()[a.getInt(0, separator.ordinal)]

                // Apply in graphic
                setSeparator(separator)
            } finally {
                a.recycle()
            }
        }
        // The watcher is added last, so the setText and append calls made by setSeparator above do
        // not trigger formatting.
        addTextChangedListener(textWatcher)
    }

    fun formatWithSeparator() {
        val previous = text.toString()
        when (separator) {
            NONE -> {
            }
            else -> {
                // Text of four characters or fewer is never regrouped.
                if (previous.length > 4) {
                    // Well-formed text is left alone; with SPACES, "1234 5678 9" matches. The
                    // check also ends the re-entry: the setText("") and append below fire
                    // onTextChanged again, and those nested calls find empty or already
                    // well-formed text.
                    val regex = "(?:[0-9]{4}" + separator + ")+[0-9]{1,4}"
                    val pattern = Pattern.compile(regex)
                    val matcher = pattern.matcher(previous)
                    if (!matcher.matches()) {
                        val text = StringBuilder()
                        // The cursor is read before the text is replaced.
                        val selectionStart = selectionEnd
                        val cleanString = separator.toRegex().replace(previous, "")
                        if (cleanString.isEmpty()) return
                        // The count of four-character groups is rounded up. Nine digits
                        // "123456789" give ceil(9 / 4.0) = 3 groups: "1234", "5678" and "9".
                        val max = ceil(cleanString.length / 4.0).toInt()
                        val modulo = max
                        val fours: Array<String?> = arrayOfNulls(modulo)
                        var currentIndex = 0
                        for (i in 0 until max - 1) {
                            fours[i] = cleanString.substring(currentIndex, currentIndex + 4)
                            currentIndex += 4
                        }
                        // The last group takes the remaining one to four characters.
                        fours[max - 1] = cleanString.substring(currentIndex)
                        for (i in fours.indices) {
                            text.append(fours[i]).append(separator)
                        }
                        setText("")
                        // The trailing separator is removed, so "1234 5678 9 " becomes "1234 5678
                        // 9".
                        val finalString = text.delete(text.length - separator.getLength(), text.length).toString()
                        append(finalString)
                        // When the cursor was at the end, append already leaves it at the new end.
                        if (selectionStart < previous.length) {
                            // Restore the cursor if it wasn't at the end of the text
                            setSelection(selectionStart)
                        }
                    }
                }
            }
        }
    }

    val textWithoutSeparator: String
        get() = if (separator == NONE) text.toString() else separator.toRegex().replace(text.toString(), "")

    fun setSeparator(@androidx.annotation.IntRange(from = 0, to = 2) separatorIndex: Int) {
        // Throws IllegalArgumentException for any index outside 0 to 2.
        require(separatorIndex <= 2 && separatorIndex >= 0) { "The separator has to be one of the following:NO_SEPARATOR.SPACES_SEPARATOR.DASHES_SEPARATOR." }
        setSeparator(Separator.values()[separatorIndex])
    }

    fun setSeparator(separator: Separator) {
        this.separator = separator
        when (separator) {
            NONE -> {
                filters = arrayOf(InputFilter.LengthFilter(19))
                keyListener = DigitsKeyListener.getInstance("0123456789")
                // Both spaces and dashes are stripped whatever the previous separator was.
                // Rewriting through setText and append moves the cursor to the end.
                val textWithoutSeparator = text.toString().replace(" ".toRegex(), "").replace("-".toRegex(), "")
                setText("")
                append(textWithoutSeparator)
            }
            else -> {
                filters = arrayOf(InputFilter.LengthFilter(23))
                // The key listener allows the separator character alongside the digits, so the
                // user can type it.
                keyListener = DigitsKeyListener.getInstance("0123456789$separator")
                formatWithSeparator()
            }
        }
    }
}

/*
 * Rewrites the whole field after each edit by taking its digits and laying them into the mask, and
 * replaces the text only when the result differs.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats a field's digits after a mask as they are typed: each '#' takes a digit, other
 * characters are put in between ("##/##" gives 12/27).
 */
class MaskTextWatcher(private val mask: String) : TextWatcher {
    /**
     * Set while this watcher replaces the text; replace calls afterTextChanged again, and the flag
     * makes that nested call return at once.
     */
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val digits = s.filter { it.isDigit() }
        val out = StringBuilder()
        var next = 0
        for (c in mask) {
            // Stops as soon as the digits run out, so no trailing separator is added: with
            // "##/##", "12" stays "12" and "123" gives "12/3". Digits past the last '#' are
            // dropped, so "12345" gives "12/34".
            if (next == digits.length) break
            if (c == '#') out.append(digits[next++]) else out.append(c)
        }
        if (out.toString() != s.toString()) {
            formatting = true
            try {
                s.replace(0, s.length, out)
            } finally {
                formatting = false
            }
        }
    }
}

/*
 * Static helpers that hide or show the soft keyboard through the system InputMethodManager, and
 * that send a TextView's URL links to a callback. hide is an alias of hideKeyboard. Java can call
 * the JvmStatic members without going through INSTANCE.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

/**
 * The keyboard and link helpers as the screens call them, members of KeyboardUtils (the top-level
 * functions of KeyboardUtils.kt wait for the auth part's agreement spans).
 */
object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hide(view: View) = hideKeyboard(view)

    fun show(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }

    /** The text's links hand their URL to onClick instead of opening it. */
    @JvmStatic
    fun attach(textView: TextView, onClick: ((String) -> Unit)?) {
        // A TextView whose text is null is left untouched, and its movement method is not set.
        val text = SpannableStringBuilder.valueOf(textView.text ?: return)
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick?.invoke(span.url)
                }
            }, text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The original span is removed so that a tap reaches only the replacement. getSpans
            // returned its array before the loop began.
            text.removeSpan(span)
        }
        textView.text = text
        // Without LinkMovementMethod the text view would not pass taps to the clickable spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}

/*
 * Text-view and keyboard helpers. URL spans can be swapped for colored clickable spans that pass
 * the URL to a callback. Coupon click spans can be placed on successive matches, and bold or other
 * style spans on the first match of each string. Two functions show or hide the soft keyboard.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.allenia.moov.R

fun TextView.makeLinksClickable(onClick: ((String) -> Unit)?) {
    // Empty or null text is left alone, and the movement method is not changed.
    if (!text.isNullOrEmpty()) {
        val stringBuilder = SpannableStringBuilder.valueOf(text)
        stringBuilder
            .getSpans(0, stringBuilder.length, URLSpan::class.java)
            .forEach { urlSpan ->
                stringBuilder.setSpan(
                    object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(context, R.color.Primary60)
                        }

                        // With a null callback the link is still colored but the tap does nothing.
                        override fun onClick(widget: View) {
                            onClick?.invoke(urlSpan.url)
                        }
                    },
                    stringBuilder.getSpanStart(urlSpan),
                    stringBuilder.getSpanEnd(urlSpan),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The URL span is removed so only the new span reacts to taps, and the default URL
                // opening is not triggered.
                stringBuilder.removeSpan(urlSpan)
            }
        text = stringBuilder
        movementMethod = LinkMovementMethod.getInstance()
    }
}

fun hideKeyboard(view: View) {
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
fun AppCompatTextView.setClickableSpans(vararg clickables: CouponInfo, isPointBasedCampaign: Boolean) {
    try {
        val spannableString = SpannableString(this.text)
        var spannable: CouponClickableSpan
        // Each search starts right after the previous match, so repeated texts get separate spans
        var startIndexOfLink = -1
        // For ("a", …) and ("a", …) in "a b a", the first search finds 0 and the second finds 4.
        clickables.forEach {
            spannable = CouponClickableSpan(isPointBasedCampaign, this, it)
            // If a text is not found, indexOf returns -1 and setSpan throws. The catch below then
            // skips setText, so the view keeps its old text with no spans.
            startIndexOfLink = this.text.toString().indexOf(it.first, startIndexOfLink + 1)
            spannableString.setSpan(spannable, startIndexOfLink, startIndexOfLink + it.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    } catch (e: Exception) {
        e.localizedMessage
    }
}

fun AppCompatTextView.setBoldSpans(vararg pairs: Pair<String, Int>) {
    val spannableString = SpannableString(text)
    pairs.forEach {
        // Only the first match of each string is styled; a missing string is skipped. The Int is
        // the style passed to StyleSpan.
        val start = text.toString().indexOf(it.first)
        val end = start + it.first.length
        if (start >= 0) {
            spannableString.setSpan(StyleSpan(it.second), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Pairs the text to match with the action that its coupon span receives.
 */
typealias CouponInfo = Pair<String, () -> Unit>

fun EditText.showKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/*
 * Styles and handles one clickable span. The colour and underline come from the constructor, and a
 * tap runs the action held as second in its CouponInfo.
 */
package unnamed

import android.text.Spannable
import android.text.Selection
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.allenia.moov.R

/**
 * One tappable part of a text (setClickableSpans): drawn in the accent colour, underlined when
 * asked, and runs its action when tapped.
 */
class CouponClickableSpan(
    private val underline: Boolean,
    private val textView: TextView,
    private val clickable: CouponInfo
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        // The colour is looked up from the text view's context on every draw, so it follows that
        // context's resources.
        ds.color = ContextCompat.getColor(textView.context, R.color.Primary60)
        ds.isUnderlineText = underline
    }

    override fun onClick(widget: View) {
        // Clears the highlight the tap leaves on the text.
        (textView.text as? Spannable)?.let { Selection.removeSelection(it) }
        clickable.second()
    }
}

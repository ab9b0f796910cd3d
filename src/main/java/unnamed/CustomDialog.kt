/*
 * Builds and wires a dialog entirely in its constructor. The layout is set, text views are filled
 * by id, the accept and reject buttons get labels and listeners, and a cancel hook is installed.
 * Every listener receives the dialog itself, and the button handlers here do not dismiss it.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.allenia.moov.R

/** A tap on one of [CustomDialog]'s buttons. */
interface CustomDialogListener {
    fun onClick(dialog: CustomDialog)
}

/**
 * A dialog of the given layout: its texts go into the views named by [titles] and [descriptions];
 * the layout's accept_button and reject_button carry [acceptText] and [rejectText] and call their
 * listeners; closing it otherwise calls [cancelListener].
 */
class CustomDialog(
    context: Context,
    val type: Int,
    val acceptText: String? = null,
    val acceptListener: CustomDialogListener? = null,
    val rejectText: String? = null,
    val rejectListener: CustomDialogListener? = null,
    val cancelListener: CustomDialogListener? = null,
    val descriptions: HashMap<Int, String> = HashMap(),
    @LayoutRes val dialogLayoutId: Int,
    val titles: HashMap<Int, String> = HashMap()
) : Dialog(context) {

    /**
     * setContentView must run first, since every findViewById below searches that layout. When
     * titles and descriptions share an id, the description wins, because the map on the right of +
     * overrides.
     */
    init {
        setContentView(dialogLayoutId)
        (titles + descriptions).forEach { (id, text) -> findViewById<TextView>(id)?.text = text }
        button(R.id.accept_button, acceptText, acceptListener)
        button(R.id.reject_button, rejectText, rejectListener)
        setOnCancelListener { cancelListener?.onClick(this) }
    }

    /**
     * An id missing from the layout is skipped. A null text hides the button with GONE, so the
     * layout's own label never shows.
     */
    private fun button(id: Int, text: String?, listener: CustomDialogListener?) {
        val view = findViewById<TextView>(id) ?: return
        if (text == null) {
            view.visibility = View.GONE
            return
        }
        view.text = text
        view.setOnClickListener { listener?.onClick(this) }
    }
}

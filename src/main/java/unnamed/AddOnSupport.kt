/*
 * Holds three helpers of the add-on list screen. AddOnAdapter binds each add-on's name and price
 * into an inflated row and passes taps to the view model. DialogBuilder collects a dialog's parts
 * across calls and builds the AlertDialog only in show. ToolbarBackListener is a plain function
 * object that sends the screen back.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.network.responses.AddOnResponse.AddOnResponseDetail
import com.allenia.moov.ui.main.add_on.AddOnViewModel

/*
 * What the add-on list (ui/main/add_on/AddOnListActivity) names: its rows, its confirm dialog and its
 * toolbar's back button.
 */

/** The add-ons, one row each (name and price); a tap asks the view model to show the add-on. */
class AddOnAdapter(private val viewModel: AddOnViewModel, private val addOns: List<AddOnResponseDetail>) :
    RecyclerView.Adapter<AddOnAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_add_on_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val addOn = addOns[position]
        /**
         * Looked up on every bind; the !! throws if the row layout lacks the id.
         */
        holder.itemView.findViewById<TextView>(R.id.name_text_view)!!.text = addOn.name
        /**
         * A null amount leaves the price blank; otherwise formatAmount's text gets the TL suffix.
         */
        holder.itemView.findViewById<TextView>(R.id.amount_text_view)!!.text = addOn.amount?.toDouble()?.formatAmount()?.let { "$it TL" }
        /**
         * Set on each bind, so a recycled row opens the add-on it now shows.
         */
        holder.itemView.setOnClickListener { viewModel.showAddOnDetail(addOn) }
    }

    override fun getItemCount() = addOns.size
}

/**
 * An alert dialog put together step by step: a button's label and its click may be given in
 * separate calls, each keeping what the other set.
 */
class DialogBuilder(private val context: Context) {
    private var title: Int? = null
    private var message: CharSequence? = null
    private var negativeText: Int? = null
    private var negativeClick: (() -> Unit)? = null
    private var positiveText: Int? = null
    private var positiveClick: (() -> Unit)? = null

    fun setTitle(@StringRes title: Int) {
        this.title = title
    }

    fun setMessage(message: CharSequence) {
        this.message = message
    }

    /**
     * A null argument keeps the earlier value, so label and click can come from separate calls in
     * either order.
     */
    fun setNegativeButton(@StringRes text: Int? = null, onClick: (() -> Unit)? = null) {
        text?.let { negativeText = it }
        onClick?.let { negativeClick = it }
    }

    fun setPositiveButton(@StringRes text: Int? = null, onClick: (() -> Unit)? = null) {
        text?.let { positiveText = it }
        onClick?.let { positiveClick = it }
    }

    fun show(): AlertDialog = AlertDialog.Builder(context).apply {
        title?.let { setTitle(it) }
        setMessage(message)
        // A button appears only if its label was set. Its click is read when tapped, so a click
        // given after show still takes effect.
        negativeText?.let { setNegativeButton(it) { _, _ -> negativeClick?.invoke() } }
        positiveText?.let { setPositiveButton(it) { _, _ -> positiveClick?.invoke() } }
    }.show()
}

/** A toolbar's back button: the screen goes back. */
class ToolbarBackListener(private val activity: Activity) : () -> Unit {
    override fun invoke() = activity.onBackPressed()
}

/*
 * Two list adapters share one plain row holder, which builds its TextView in code instead of
 * inflating a layout. Each adapter reads a list fixed at construction and joins the row's non-null
 * fields with a line break. Each also binds a tap that passes the row's own item to its view
 * model.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.network.responses.CardItem
import com.allenia.moov.network.responses.profile.AddressResponse
import com.allenia.moov.ui.main.profile.payment.cards.CardListViewModel
import com.allenia.moov.ui.main.profile.payment.list_address.AddressesViewModel

/** A row of a payment list: its text, a tap. */
class TextRowHolder(parent: ViewGroup) : RecyclerView.ViewHolder(TextView(parent.context).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    /**
     * setPadding takes raw pixels, so the padding is 32 px on every screen density.
     */
    setPadding(32, 32, 32, 32)
}) {
    fun bind(text: String, onTap: () -> Unit) {
        (itemView as TextView).text = text
        // Each bind sets a new listener over the previous one, so a recycled holder taps through
        // to its current item.
        itemView.setOnClickListener { onTap() }
    }
}

/** The address list's rows: title and address; a tap goes to the view model. */
class AddressAdapter(private val addresses: List<AddressResponse.AddressItem>, private val viewModel: AddressesViewModel) :
    RecyclerView.Adapter<TextRowHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextRowHolder(parent)
    override fun getItemCount() = addresses.size
    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        val address = addresses[position]
        // listOfNotNull drops a missing title or address. A title Home and an address Main St give
        // Home on the first line and Main St on the second, and a missing title leaves only the
        // address.
        holder.bind(listOfNotNull(address.addressTitle, address.address).joinToString("\n")) { viewModel.onItemClicked(address) }
    }
}

/** The card list's rows: alias and masked number; a tap goes to the view model. */
class CardAdapter(private val viewModel: CardListViewModel, private val cards: List<CardItem>) : RecyclerView.Adapter<TextRowHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextRowHolder(parent)
    override fun getItemCount() = cards.size
    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        val card = cards[position]
        // The fields are joined the same way: a card with no alias shows only maskedCarBin.
        holder.bind(listOfNotNull(card.alias, card.maskedCarBin).joinToString("\n")) { viewModel.onCardClicked(card) }
    }
}

/*
 * A RecyclerView adapter over a rent's discount list. Each row inflates view_holder_discount_item
 * with data binding and is bound to the item at its position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.network.responses.RentHistoryDetailResponse

/** The discounts of a rent, one row each, in the rent detail's discounts dialog. */
class DiscountItemAdapter(private val discounts: ArrayList<RentHistoryDetailResponse.DetailItem>) :
    RecyclerView.Adapter<ViewHolderBase<RentHistoryDetailBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase<RentHistoryDetailBinding> =
        object : ViewHolderBase<RentHistoryDetailBinding>(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_holder_discount_item, parent, false)
        ) {}

    override fun onBindViewHolder(holder: ViewHolderBase<RentHistoryDetailBinding>, position: Int) {
        // executePendingBindings applies the item now, so a recycled row never shows its previous
        // item for a frame.
        holder.binding.setDetailItem(discounts[position])
        holder.binding.executePendingBindings()
    }

    /**
     * The list passed in is kept, not copied, so changes to it need the matching notify calls.
     */
    override fun getItemCount() = discounts.size
}

/*
 * Binds each saved address into a swipe row made of two included layouts. One gets the item,
 * selectedAddressId and the view model as listener; the other gets the item and the view model.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.network.responses.profile.AddressResponse
import com.allenia.moov.ui.main.profile.address.list.AddressListViewModel

/**
 * The saved addresses, each row swipeable to its change and delete menu; the row of
 * selectedAddressId is marked.
 */
class AddressListAdapter(
    val items: ArrayList<AddressResponse.AddressItem>,
    private val viewModel: AddressListViewModel
) : RecyclerView.Adapter<AddressListAdapter.ViewHolder>() {

    /**
     * Read on every bind; after changing it, rows show the new mark only once the adapter is told
     * to rebind them.
     */
    var selectedAddressId: String = ""

    class ViewHolder(val binding: AddressSwipeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.viewholder_swipe_list, parent, false)
    )

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.includeOptions.setAddressItem(item)
        holder.binding.includeOptions.setSelectedId(selectedAddressId)
        holder.binding.includeOptions.setListener(viewModel)
        holder.binding.include2.setAddressItem(item)
        holder.binding.include2.setViewModel(viewModel)
        /**
         * Binds now instead of on the next frame, so a recycled row never draws the item it showed
         * before.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}

/*
 * Adapter of the address search results. It reads the view model's addresses on every call, so
 * each redraw shows the current list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The addresses found for the typed text (the view model's addresses), one row each. */
class LocationListState(private val viewModel: AddressSearchViewModel) : RecyclerView.Adapter<AddressSearchViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AddressSearchViewHolder(LayoutInflater.from(parent.context), parent)

    /**
     * A null list counts as empty, so no row is ever bound against it.
     */
    override fun getItemCount() = viewModel.addresses?.size ?: 0

    override fun onBindViewHolder(holder: AddressSearchViewHolder, position: Int) {
        holder.binding.setViewModel(viewModel)
        holder.binding.setAddressItem(viewModel.addresses?.get(position))
        // Applies the bindings now rather than on the next frame, so a reused row is measured with
        // its new address.
        holder.binding.executePendingBindings()
    }
}

/*
 * Shows the rent detail's collections page. The DetailItem list is read from the fragment's
 * arguments under "rentDetail" and handed to an inline adapter, which inflates one collection row
 * per item and binds it at once.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.network.responses.RentHistoryDetailResponse
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The rent detail's collections page: the rent's collections, one row each. */
class RentalCollectionFragment :
    BaseBindingFragment<RentalCollectionFragmentBinding, RentalCollectionViewModel>(R.layout.rental_collection_fragment) {

    override val viewModelClass = RentalCollectionViewModel::class

    override fun setupViews() {
        // Without that argument the method returns before an adapter is set, so the list stays
        // empty.
        val items = requireArguments().getParcelableArrayList<RentHistoryDetailResponse.DetailItem>("rentDetail") ?: return
        binding.recyclerView.adapter = object : RecyclerView.Adapter<ViewHolderBase<RentHistoryItemBinding>>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : ViewHolderBase<RentHistoryItemBinding>(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.viewholder_rental_collection_item, parent, false)
            ) {}

            override fun onBindViewHolder(holder: ViewHolderBase<RentHistoryItemBinding>, position: Int) {
                // Binding runs now rather than on the next frame, so a recycled row does not
                // briefly show its old item.
                holder.binding.setDetailItem(items[position])
                holder.binding.executePendingBindings()
            }

            override fun getItemCount() = items.size
        }
    }
}

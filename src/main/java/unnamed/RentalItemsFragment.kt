/*
 * Fragment that shows the rentDetail list from its arguments through a RentalItemsAdapter bound to
 * its view model.
 */
package unnamed

import android.os.Parcelable
import com.allenia.moov.R

internal class RentalItemsFragment : BaseBindingFragment<RentalItemsFragmentBinding, RentalItemsViewModel>(R.layout.rental_items_fragment) {

    override fun setupViews() {
        // requireArguments throws if the fragment was created without arguments.
        val rentDetail = requireArguments().getParcelableArrayList<com.allenia.moov.network.responses.RentHistoryDetailResponse.DetailItem>("rentDetail")
        // If the list is missing, the adapter is set to null and nothing is shown.
        binding.recyclerView.adapter = rentDetail?.let { RentalItemsAdapter(viewModel, it) }
    }

    override val viewModelClass = RentalItemsViewModel::class

    companion object {
        const val initialIndex = 0
    }
}

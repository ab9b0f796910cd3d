/*
 * Abstract binding for a rent item row: the subclass passes its description and amount views in
 * and implements setItem, which RentalItemsAdapter calls before executePendingBindings.
 */
package unnamed

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.network.responses.RentHistoryDetailResponse

/** Base of a rent item row (viewholder_rental_items_item): description and amount. */
abstract class RentalDetailItemBinding(component: DataBindingComponent?, root: View, @JvmField val descriptionText: TextView,
                                       @JvmField val amountText: TextView) : StaticBinding(component, root) {
    /**
     * The signature accepts a null item; what the row shows then is up to the subclass.
     */
    abstract fun setItem(item: RentHistoryDetailResponse.DetailItem?)
}

/*
 * Shows one detail line of a rental. setItem writes the item's description and amount string into
 * the two text views. The views come from mapBindings with three slots and no id table. Slots 1
 * and 2 are handed to RentalDetailItemBinding as the description and amount views, and the
 * companion inflates the row through the data binding registry.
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

class ViewholderRentalItemsItemBinding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) :
    RentalDetailItemBinding(component, root, views[1] as TextView, views[2] as TextView) {
    constructor(root: View, component: DataBindingComponent?) : this(component, root, mapBindings(component, root, 3, null, null))

    init { setRootTag(root) }

    /**
     * The texts are set directly instead of through a scheduled rebind; a null item blanks both
     * views.
     */
    override fun setItem(item: RentHistoryDetailResponse.DetailItem?) {
        descriptionText.text = item?.description
        amountText.text = item?.amountStr
    }

    companion object {
        /**
         * DataBindingUtil.inflate returns the binding class that is registered for
         * viewholder_rental_items_item; attach decides whether the row is added to parent at once.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ViewholderRentalItemsItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.viewholder_rental_items_item, parent, attach)
    }
}

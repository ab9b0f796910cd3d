/*
 * Static binding for the rent items page, whose root view is the list itself.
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

/** The rent items page (rental_items_fragment): its list. */
class RentalItemsFragmentBinding(root: View, component: DataBindingComponent?) : StaticBinding(component, root) {
    /**
     * The cast throws ClassCastException if the layout's root is anything other than a
     * RecyclerView, so the layout must keep the list as its root.
     */
    @JvmField val recyclerView = root as RecyclerView
}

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

/** Base of the invoices page binding (fragment_rental_invoices): the list and the empty state. */
abstract class FragmentBindingBase(component: DataBindingComponent?, root: View, @JvmField val emptyInvoiceLayout: LinearLayoutCompat,
                                   @JvmField val invoicesRecyclerView: RecyclerView) : ViewDataBinding(component, root, 0)

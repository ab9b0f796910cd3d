/*
 * Click handler of an invoice row. It posts a ClickedInvoiceItem event, wrapped in Event, on the
 * invoices view model, and pairs the invoice with the PDF item at the same index.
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

/** A tapped invoice: the invoices page opens it, with the PDF of the same position when there is one. */
class InvoiceItemClickListener(
    private val position: Int,
    private val item: RentHistoryDetailResponse.InvoiceItem,
    private val viewModel: RentalInvoicesViewModel,
    private val pdfItems: List<RentHistoryDetailResponse.InvoicePdfItem>?
) : View.OnClickListener {
    override fun onClick(view: View) {
        // getOrNull gives null when the PDF list is null or too short: with 3 invoices and 2 PDFs,
        // position 2 sends no PDF. postValue delivers later on the main thread, so of several
        // quick taps only the last may arrive.
        viewModel.viewEvents.postValue(Event(InvoiceClickEvent.ClickedInvoiceItem(item, pdfItems?.getOrNull(position))))
    }
}

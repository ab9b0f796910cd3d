/*
 * Shows one rental invoice row. setInvoiceItem writes the invoice's title and its formatted
 * invoice date straight into the two text views, with no scheduled binding. The views come from
 * mapBindings, which is given three slots and no id table. Slots 1 and 2 go to InvoiceItemBinding
 * as the title and value views. Every framework hook is a no-op, so there are never pending
 * bindings and the rows depend only on setInvoiceItem calls.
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

/** An invoice row (viewholder_rental_invoices_item): its title and date. */
class ViewholderRentalInvoicesItemBinding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) :
    InvoiceItemBinding(component, root, views[1] as TextView, views[2] as TextView) {
    constructor(root: View, component: DataBindingComponent?) : this(component, root, mapBindings(component, root, 3, null, null))

    init { setRootTag(root) }

    /**
     * The item is kept in the inherited field and then shown at once; a null item clears both
     * texts, because each ?. call yields null.
     */
    override fun setInvoiceItem(invoiceItem: RentHistoryDetailResponse.InvoiceItem?) {
        mInvoiceItem = invoiceItem
        titleText.text = invoiceItem?.title
        valueText.text = invoiceItem?.getFormattedInvoiceDate()
    }

    override fun executeBindings() {}
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, variable: Any?) = false
}

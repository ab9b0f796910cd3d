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

/** Binding of a view with no variables: nothing to bind. */
abstract class StaticBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    override fun executeBindings() {}
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, variable: Any?) = false
}

/** Base of the invoices page binding (fragment_rental_invoices): the list and the empty state. */
abstract class FragmentBindingBase(component: DataBindingComponent?, root: View, @JvmField val emptyInvoiceLayout: LinearLayoutCompat,
                                   @JvmField val invoicesRecyclerView: RecyclerView) : ViewDataBinding(component, root, 0)

/** The rent items page (rental_items_fragment): its list. */
class RentalItemsFragmentBinding(root: View, component: DataBindingComponent?) : StaticBinding(component, root) {
    @JvmField val recyclerView = root as RecyclerView
}

/** Base of a rent item row (viewholder_rental_items_item): description and amount. */
abstract class RentalDetailItemBinding(component: DataBindingComponent?, root: View, @JvmField val descriptionText: TextView,
                                       @JvmField val amountText: TextView) : StaticBinding(component, root) {
    abstract fun setItem(item: RentHistoryDetailResponse.DetailItem?)
}

class ViewholderRentalItemsItemBinding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) :
    RentalDetailItemBinding(component, root, views[1] as TextView, views[2] as TextView) {
    constructor(root: View, component: DataBindingComponent?) : this(component, root, mapBindings(component, root, 3, null, null))

    init { setRootTag(root) }

    override fun setItem(item: RentHistoryDetailResponse.DetailItem?) {
        descriptionText.text = item?.description
        amountText.text = item?.amountStr
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ViewholderRentalItemsItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.viewholder_rental_items_item, parent, attach)
    }
}

/** An invoice row (viewholder_rental_invoices_item): its title and date. */
class ViewholderRentalInvoicesItemBinding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) :
    InvoiceItemBinding(component, root, views[1] as TextView, views[2] as TextView) {
    constructor(root: View, component: DataBindingComponent?) : this(component, root, mapBindings(component, root, 3, null, null))

    init { setRootTag(root) }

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

class InvoiceItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) : ViewHolderBase<InvoiceItemBinding>(
    DataBindingUtil.inflate(inflater, R.layout.viewholder_rental_invoices_item, parent, false)
)

/** A tapped invoice: the invoices page opens it, with the PDF of the same position when there is one. */
class InvoiceItemClickListener(
    private val position: Int,
    private val item: RentHistoryDetailResponse.InvoiceItem,
    private val viewModel: RentalInvoicesViewModel,
    private val pdfItems: List<RentHistoryDetailResponse.InvoicePdfItem>?
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewModel.viewEvents.postValue(Event(InvoiceClickEvent.ClickedInvoiceItem(item, pdfItems?.getOrNull(position))))
    }
}

/** The discount banner's row (view_discount_banner): icon, name, price and the info button. */
class ViewDiscountBannerBinding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) : StaticBinding(component, root) {
    constructor(root: View, component: DataBindingComponent?) : this(component, root, mapBindings(component, root, 5, null, ids))

    @JvmField val icon = views[1] as androidx.appcompat.widget.AppCompatImageView
    @JvmField val title = views[2] as TextView
    @JvmField val subtitle = views[3] as TextView
    @JvmField val infoButton = views[4] as View

    init { setRootTag(root) }

    companion object {
        private val ids = SparseIntArray().apply {
            put(R.id.icon, 1); put(R.id.title, 2); put(R.id.subtitle, 3); put(R.id.info_button, 4)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ViewDiscountBannerBinding =
            DataBindingUtil.inflate(inflater, R.layout.view_discount_banner, parent, attach)
    }
}

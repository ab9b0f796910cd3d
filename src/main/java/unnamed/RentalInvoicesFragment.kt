/*
 * Shows a rent's invoices in a list and opens a tapped invoice as a web page. The invoice and PDF
 * lists arrive as fragment arguments and are given to InvoiceListAdapter together with the view
 * model, which sends clicks back through viewEvents.
 */
package unnamed

import com.allenia.moov.R
import com.allenia.moov.network.responses.RentHistoryDetailResponse
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import kotlin.reflect.KClass

class RentalInvoicesFragment :
    BaseBindingFragment<FragmentBindingBase, RentalInvoicesViewModel>(R.layout.fragment_rental_invoices) {

    override val viewModelClass: KClass<RentalInvoicesViewModel> =
        RentalInvoicesViewModel::class

    override fun setupViews() {
        observeEvent(
            viewModel.viewEvents,
            this
        ) { event ->
            if (event is InvoiceClickEvent.ClickedInvoiceItem) {
                // The unnamed false argument sits between named ones; the PDF URL and title are
                // null when the clicked item has no PDF.
                startActivity(
                    ProfileFlowActivity.IntentFactory.createIntent(
                        context = requireContext(),
                        destination = ProfileFlowDestination.REDIRECT_TO_WEB_PAGE,
                        webUrl = event.item.url,
                        webTitle = event.item.title,
                        false,
                        pdfUrl = event.itemPdf?.url,
                        pdfTitle = event.itemPdf?.title
                    )
                )
            }
        }
        val invoices: ArrayList<RentHistoryDetailResponse.InvoiceItem>? =
            requireArguments().getParcelableArrayList("rentDetail")
        val pdfInvoices: ArrayList<RentHistoryDetailResponse.InvoicePdfItem>? =
            requireArguments().getParcelableArrayList("invoicesPdfDetails")

        // Only an empty list shows the empty layout; a missing list gives false, so the layout
        // stays hidden and the adapter below is null.
        binding.emptyInvoiceLayout.setVisible(
            (invoices?.size == 0)
        )

        binding.invoicesRecyclerView.adapter = invoices?.run {
            InvoiceListAdapter(
                viewModel,
                this,
                pdfInvoices
            )
        }
    }


}

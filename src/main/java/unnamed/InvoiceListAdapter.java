/*
 * RecyclerView adapter that lists rental invoice lines. Each row is an InvoiceItemViewHolder bound
 * to the InvoiceItem at its position, and tapping it passes the position, item, view model and PDF
 * list to InvoiceItemClickListener. The row count and contents come straight from the packages
 * list given to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.network.responses.RentHistoryDetailResponse;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceListAdapter extends BaseListAdapter<com.allenia.moov.network.responses.Package> {

    /**
     * Keeps references to the given lists rather than copying them; only viewModel is checked for
     * null, so packages must be non-null before getItemCount runs.
     */
    public InvoiceListAdapter(RentalInvoicesViewModel viewModel, ArrayList<RentHistoryDetailResponse.InvoiceItem> packages, ArrayList<RentHistoryDetailResponse.InvoicePdfItem> invoicePdfItems) {
        super(PackageDiffItemCallback.INSTANCE, PackageDiffContentCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.packages = packages;
        this.invoicePdfItems = invoicePdfItems;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new InvoiceItemViewHolder(inflater, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Holders of any other type are left unbound.
        if (holder instanceof InvoiceItemViewHolder) {
            ViewHolderBase viewHolder = (InvoiceItemViewHolder) holder;
            Object next = this.packages.get(position);
            Intrinsics.checkNotNullExpressionValue(next, "packages[position]");
            RentHistoryDetailResponse.InvoiceItem invoiceItem = (RentHistoryDetailResponse.InvoiceItem) next;
            RentalInvoicesViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            InvoiceItemBinding dataBinding = (InvoiceItemBinding) viewHolder.binding;
            dataBinding.setInvoiceItem(invoiceItem);
            // A new listener on each bind captures this row's position and item, so a recycled
            // view never keeps the previous row's click target.
            dataBinding.getRoot().setOnClickListener(new InvoiceItemClickListener(position, invoiceItem, viewModel, this.invoicePdfItems));
            // Applies the binding now rather than on the next frame, so a reused view never shows
            // stale data.
            dataBinding.executePendingBindings();
        }
    }

    public final RentalInvoicesViewModel viewModel;
    public final ArrayList<RentHistoryDetailResponse.InvoiceItem> packages;
    public final ArrayList<RentHistoryDetailResponse.InvoicePdfItem> invoicePdfItems;

    @Override
    public final int getItemCount() {
        return this.packages.size();
    }
}

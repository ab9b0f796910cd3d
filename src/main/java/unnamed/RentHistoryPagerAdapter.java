/*
 * Serves a caller-given number of tab pages from one rent history detail response. Position 0
 * shows rent details, 1 shows collection details and 2 shows invoices plus their PDF entries. Each
 * page is a new fragment whose list arrives through its arguments bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.allenia.moov.network.responses.RentHistoryDetailResponse;

import java.util.ArrayList;

public final class RentHistoryPagerAdapter extends FragmentPagerAdapter {

    public final int pageCount;
    public final RentHistoryDetailResponse response;

    public RentHistoryPagerAdapter(FragmentManager fragmentManager, int pageCount, RentHistoryDetailResponse response) {
        // With this behavior only the visible page's fragment reaches the resumed state; the
        // others are held at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageCount = pageCount;
        this.response = response;
    }

    @Override
    public final Fragment getItem(int position) {

        Fragment fragment = null;
        Bundle bundle;
        switch (position) {
            case 0:
                ArrayList<RentHistoryDetailResponse.DetailItem> rentDetails = response.getRentDetails();
                fragment = new RentalItemsFragment();
                bundle = new Bundle();
                // All three pages read their main list from the same "rentDetail" key, so the
                // receiving fragments must use that name.
                bundle.putParcelableArrayList("rentDetail", rentDetails);
                fragment.setArguments(bundle);
                break;
            case 1:
                ArrayList<RentHistoryDetailResponse.DetailItem> items = response.getCollectionDetails();
                fragment = new RentalCollectionFragment();
                bundle = new Bundle();
                bundle.putParcelableArrayList("rentDetail", items);
                fragment.setArguments(bundle);
                break;
            case 2:
                ArrayList<RentHistoryDetailResponse.InvoiceItem> invoices = response.getInvoicesDetails();
                ArrayList<RentHistoryDetailResponse.InvoicePdfItem> invoicePdfItems = response.getInvoicesPdfDetails();
                fragment = new RentalInvoicesFragment();
                bundle = new Bundle();
                bundle.putParcelableArrayList("rentDetail", invoices);
                // The invoice page alone gets a second list, the PDF entries, under its own key.
                bundle.putParcelableArrayList("invoicesPdfDetails", invoicePdfItems);
                fragment.setArguments(bundle);
                break;
            default:
                fragment = getItem(position);
                break;
        }
        return fragment;
    }

    @Override
    public final int getCount() {
        return pageCount;
    }

}

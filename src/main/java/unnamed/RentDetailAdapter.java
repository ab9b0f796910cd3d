/*
 * Shows rent detail rows from a list of DetailItem held directly, not from the Package list of its
 * base adapter; the item count and binding both read packages. Each row's binding is reset and
 * given its item. The item's type string is then mapped to a RentItemType, which picks the status
 * text and colors, and the binding is executed at once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.Package;
import com.allenia.moov.network.responses.RentHistoryDetailResponse;
import com.allenia.moov.ui.main.profile.rent_history.rent_detail.RentItemType;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RentDetailAdapter extends BaseListAdapter<Package> {
    public final ArrayList<RentHistoryDetailResponse.DetailItem> packages;
    public final RentDetailViewModel viewModel;

    public RentDetailAdapter(RentDetailViewModel rentDetailViewModel, ArrayList<RentHistoryDetailResponse.DetailItem> arrayList) {
        super(PackageItemsSameChecker.INSTANCE, PackageContentsSameChecker.INSTANCE);
        Intrinsics.checkNotNullParameter(rentDetailViewModel, "viewModel");
        this.viewModel = rentDetailViewModel;
        // The list is stored by reference, so later changes to it are seen by getItemCount and by
        // binding.
        this.packages = arrayList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new RentDetailViewHolder(layoutInflater, viewGroup);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Holders of any other type are left as they are.
        if (viewHolder instanceof RentDetailViewHolder) {
            BaseViewHolder holder = (RentDetailViewHolder) viewHolder;
            RentHistoryDetailResponse.DetailItem detailItem = this.packages.get(i);
            Intrinsics.checkExpression(detailItem, "packages[position]");
            Intrinsics.checkNotNullParameter(this.viewModel, "viewModel");
            RentDetailItemBinding binding = (RentDetailItemBinding) holder.binding;
            binding.reset();
            binding.setItem(detailItem);
            RentItemType.Companion companion = RentItemType.Companion;
            String rentType = detailItem.getType();
            companion.getClass();
            // A null type string fails this check before the lookup.
            Intrinsics.checkNotNullParameter(rentType, "type");
            // Unknown rent types fall back to NONE
            RentItemType[] types = RentItemType.values();
            RentItemType match = null;
            // A linear scan keeps the first constant whose rent type equals the string; a string
            // that matches none, such as "x", yields NONE.
            for (RentItemType candidate : types) {
                if (Intrinsics.areEqual(candidate.getRentType(), rentType)) {
                    match = candidate;
                    break;
                }
            }
            RentItemType itemType = match == null ? RentItemType.NONE : match;
            TextView valueView = binding.valueText;
            TextView statusView = binding.statusText;
            // The branches depend on enum ordinals, so reordering RentItemType's constants changes
            // which rows show the returned or paid label.
            switch (itemType.ordinal()) {
                case 2:
                    // Ordinal 2 shows the returned label with both texts in Primary60.
                    statusView.setText(statusView.getResources().getString(R.string.returned));
                    statusView.setTextColor(statusView.getResources().getColor(R.color.Primary60));
                    valueView.setTextColor(valueView.getResources().getColor(R.color.Primary60));
                    break;
                case 3:
                    statusView.setText(statusView.getResources().getString(R.string.paid));
                    statusView.setTextColor(statusView.getResources().getColor(R.color.NeutralVariant60));
                    valueView.setTextColor(valueView.getResources().getColor(R.color.NeutralVariant60));
                    break;
                // Every other type clears the status text and uses NeutralVariant60, the same
                // color as the paid case.
                default:
                    statusView.setText("");
                    statusView.setTextColor(statusView.getResources().getColor(R.color.NeutralVariant60));
                    valueView.setTextColor(valueView.getResources().getColor(R.color.NeutralVariant60));
                    break;
            }
            // Applies the new item now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings();
        }
    }

    @Override
    public final int getItemCount() {
        return this.packages.size();
    }
}

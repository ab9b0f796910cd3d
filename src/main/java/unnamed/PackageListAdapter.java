/*
 * Binds packages from a list fixed at construction into list rows. Each row gets the list view
 * model and package on its data binding, plus row and checkbox click handlers. It then renders an
 * HTML description of the extra-distance price, worded by whether the package includes free
 * distance. Unlike PackageAdapter, it computes no duration or offer label.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.Package;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PackageListAdapter extends BaseListAdapter<Package> {
    public final PackageListViewModel viewModel;
    public final List<Package> packages;

    public PackageListAdapter(PackageListViewModel viewModel, ArrayList<Package> packageList) {
        // Uses the package item comparator and a separate package equality lambda for the base
        // adapter's two comparisons.
        super(PackageItemComparator.INSTANCE,PackageEqualityLambda.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        // The list is stored as given. getItemCount and binding both index into it directly.
        this.packages = packageList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new PackageListViewHolder(layoutInflater, viewGroup);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof PackageListViewHolder) {
            final ViewHolderBase holder = (PackageListViewHolder) viewHolder;

            // Valid while the list is not changed without notifying the adapter, since positions
            // come from packages.size().
            final Package item = (Package)this.packages.get(position);
            PackageListViewModel listViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(listViewModel, "viewModel");
            Intrinsics.checkNotNullParameter(item, "item");
            PackageListItemBinding binding = (PackageListItemBinding) holder.binding;
            binding.setViewModel(listViewModel);
            binding.setPackageItem(item);
            binding.getRoot().setOnClickListener(new ViewHolderClickListener2(holder, 4));
            binding.checkBox.setOnClickListener(new PackageClickListener2(listViewModel,item,1,this));
            TextView descriptionView = binding.textView;
            int descriptionRes;
            // For example, a free distance of 0 selects the no-extra-km text, while any positive
            // value selects the extra description. Either one is filled with the formatted
            // extra-distance price.
            if (item.getFreeDistance() > (double)0.0F) {
                descriptionRes = R.string.package_item_extra_description;
            } else {
                descriptionRes = R.string.package_item_no_extra_km_description;
            }

            Object[] formatArgs = new Object[]{item.getFormattedExtraDistancePrice()};
            String description = binding.getRoot().getContext().getString(descriptionRes);
            Intrinsics.checkNotNullExpressionValue(description, "binding.root.context.get…_no_extra_km_description)");
            description = String.format(description, Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkNotNullExpressionValue(description, "format(format, *args)");
            // HTML in the resource text is rendered as styling (legacy mode).
            descriptionView.setText(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY));
            binding.executePendingBindings();

        }
    }

    @Override
    public final int getItemCount() {
        return this.packages.size();
    }
}

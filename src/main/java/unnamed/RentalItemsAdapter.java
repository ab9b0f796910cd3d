/*
 * Lists a rent's items. BaseListAdapter asks for holders, all of one kind, and each holder is
 * bound to the DetailItem at its position in packages, with the row's binding filled and flushed
 * at once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.network.responses.RentHistoryDetailResponse;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Items are diffed with the Package comparators, but the rows shown and the count come from the
 * packages list instead.
 */
public final class RentalItemsAdapter extends BaseListAdapter<com.allenia.moov.network.responses.Package> {
   public final RentalItemsViewModel viewModel;
   public final ArrayList<RentHistoryDetailResponse.DetailItem> packages;

   public RentalItemsAdapter(RentalItemsViewModel viewModel, ArrayList<RentHistoryDetailResponse.DetailItem> packages) {
      super(PackageContentsComparator.INSTANCE, PackageIdentityComparator.INSTANCE);
      // viewModel is null-checked here, but packages is taken as given and is only dereferenced
      // when the list is counted or bound.
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      this.viewModel = viewModel;
      this.packages = packages;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Every view type gets the same holder.
      return new RentalItemViewHolder(inflater, parent);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Holders of any other class are left unbound.
      if (holder instanceof RentalItemViewHolder) {
         ViewHolderBase viewHolder = (RentalItemViewHolder) holder;
         // Position indexes packages directly; packages must be non-null, and its size is the item
         // count.
         Object element = this.packages.get(position);
         Intrinsics.checkNotNullExpressionValue(element, "packages[position]");
         RentHistoryDetailResponse.DetailItem item = (RentHistoryDetailResponse.DetailItem) element;
         Intrinsics.checkNotNullParameter(this.viewModel, "viewModel");
         // The cast requires RentalItemViewHolder to hold a RentalDetailItemBinding; any other
         // binding type throws ClassCastException here.
         RentalDetailItemBinding binding = (RentalDetailItemBinding) viewHolder.binding;
         binding.setItem(item);
         // Binds right away so a recycled row never shows the previous item for a frame.
         binding.executePendingBindings();
      }
   }

   @Override
   public final int getItemCount() {
      // With three items, positions 0 to 2 are bound, the same indices onBindViewHolder reads from
      // packages.
      return this.packages.size();
   }
}

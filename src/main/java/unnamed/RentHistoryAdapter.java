/*
 * RecyclerView adapter for rent history, in which a null list entry stands for a loading row.
 * getItemViewType returns 0 for null and 1 otherwise. onCreateViewHolder builds the matching
 * holder, and onBindViewHolder binds the item and view model to rent rows and only flushes pending
 * bindings for loading rows. The adapter keeps the passed list itself, not a copy; it reads that
 * list for count and binding, and removeLoadingItem edits it directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.RentHistoryResponse;
import com.allenia.moov.ui.main.profile.rent_history.RentHistoryViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RentHistoryAdapter extends BaseListAdapter<RentHistoryResponse> {
    public final ArrayList<RentHistoryResponse> items;
    public final RentHistoryViewModel viewModel;

    public RentHistoryAdapter(ArrayList<RentHistoryResponse> rentHistoryList, RentHistoryViewModel viewModel) {
        // ItemsSameCheck and ContentsSameCheck both compare items with equals.
        super(ItemsSameCheck.INSTANCE, ContentsSameCheck.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.items = rentHistoryList;
        this.viewModel = viewModel;
    }

    public static final class RentHistoryViewHolder extends ViewHolderBase<RentHistoryBinding> {
        public RentHistoryViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super((RentHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.view_rent_history, parent, false));
        }
    }

    public static final class LoadingViewHolder extends ViewHolderBase<BaseProgressBinding> {
        public LoadingViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super((BaseProgressBinding) DataBindingUtil.inflate(inflater, R.layout.view_loading, parent, false));
        }
    }

    public final void removeLoadingItem() {
        // Removes the last entry only if it is the null loading marker; an empty list or a real
        // last item is left as is. With five entries and null at index 4, the size drops to 4 and
        // notifyItemRemoved(4) reports the removed index.
        if (items.size() > 0) {
            if (items.get(items.size() - 1) == null) {
                items.remove(items.size() - 1);
                notifyItemRemoved(this.items.size());
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof RentHistoryViewHolder) {
            ViewHolderBase holder2 = (RentHistoryViewHolder) holder;
            ArrayList<RentHistoryResponse> items = this.items;
            // A view type of 1 guarantees a non-null entry, so checkNotNull only throws if the
            // list changed between typing and binding.
            Object paramOrNull = items.get(position);
            Intrinsics.checkNotNull(paramOrNull);
            RentHistoryResponse paramOrNull2 = (RentHistoryResponse) paramOrNull;
            RentHistoryViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");

            RentHistoryBinding binding = (RentHistoryBinding) holder2.binding;
            binding.setRentHistoryViewModel(viewModel);
            binding.setRentHistory(paramOrNull2);
            // Runs the bindings now rather than on the next frame, so the recycled row shows the
            // new item immediately.
            binding.executePendingBindings();
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder invoke = (LoadingViewHolder) holder;

            // A loading row has no data to set, so this only flushes its layout's pending
            // bindings.
            invoke.binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view types come from getItemViewType: 0 gives a loading row and 1 a rent row; any
        // other value throws.
        switch (viewType) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
                return new LoadingViewHolder(inflater, parent);
            }
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
                return new RentHistoryViewHolder(inflater,  parent);
            }
            default:
                throw new IllegalStateException("View Error");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // This overload ignores the view type and always builds a rent history row.
        return new RentHistoryViewHolder(layoutInflater, parent);
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object paramOrNull = items.get(position);
        // Null entries map to the loading view type 0, and real items map to type 1.
        return paramOrNull != null ? 1 : 0;
    }
}

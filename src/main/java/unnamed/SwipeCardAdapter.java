/*
 * Shows card items in a RecyclerView, inflating a data-bound row layout for each holder. When a
 * row is bound, it receives the item, the shared view model and the current filter text, on the
 * row itself and on its nested content and footer bindings. The first time row 0 binds while
 * shouldAnimate is true, two delayed tasks are posted on the main looper at 100 ms and 1000 ms.
 * The flag is then cleared, so this happens at most once per adapter.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.CardItem;
import com.allenia.moov.ui.main.profile.card.list.CardListViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeCardAdapter extends RecyclerView.Adapter {

    public final ArrayList<CardItem> cards;
    public final CardListViewModel viewModel;
    /**
     * Starts true and is set false after the first delayed tasks are posted; nothing shown here
     * sets it back.
     */
    public boolean shouldAnimate = true;
    /**
     * Read on each bind, so rows already on screen keep the old filter text until they are bound
     * again.
     */
    public String currentQuery = "";

    public SwipeCardAdapter(ArrayList<CardItem> list, CardListViewModel cardListViewModel) {
        Intrinsics.checkNotNullParameter(cardListViewModel, "viewModel");
        // The list is held by reference; getItemCount and onBindViewHolder read it directly.
        this.cards = list;
        this.viewModel = cardListViewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(cardViewHolder, "holder");
        // The position must be below the list size, or get throws.
        Object obj = this.cards.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        CardItem item = (CardItem) obj;
        SwipeCardItemBinding binding = cardViewHolder.binding;
        binding.setItem(item);
        CardListViewModel cardListViewModel = cardViewHolder.viewModel;
        binding.setViewModel(cardListViewModel);
        CardContentBinding cardContentBinding = binding.cardContent;
        cardContentBinding.setCardItem(item);
        cardContentBinding.setCardListener(cardListViewModel);
        cardContentBinding.setFilterText(this.currentQuery);
        CardFooterBinding cardFooterBinding = binding.cardFooter;
        cardFooterBinding.setCardItem(item);
        cardFooterBinding.setViewModel(cardListViewModel);
        if (i == 0 && this.shouldAnimate) {
            Handler handler = new Handler(Looper.getMainLooper());
            // Both tasks capture this holder, which the RecyclerView may have rebound to another
            // position by the time they run.
            handler.postDelayed(new CardRunnableA(cardViewHolder, 5), 100L);
            new Handler(Looper.getMainLooper()).postDelayed(new CardRunnableA(cardViewHolder, 11), 1000L);
            this.shouldAnimate = false;
        }
        // Forces the bindings to apply now rather than on the next frame, so the row is laid out
        // with its new data.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        final SwipeCardItemBinding inflate = (SwipeCardItemBinding) DataBindingUtil.inflate(
                from, R.layout.viewholder_swipe_card_list, viewGroup, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new CardViewHolder(inflate, this.viewModel);
    }

    @Override
    public final int getItemCount() {
        return this.cards.size();
    }

    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public static final int CLASS_INIT = 0;
        public final SwipeCardItemBinding binding;
        public final CardListViewModel viewModel;

        public CardViewHolder(SwipeCardItemBinding swipeCardItemBinding, CardListViewModel cardListViewModel) {
            super(swipeCardItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(cardListViewModel, "viewModel");
            this.binding = swipeCardItemBinding;
            this.viewModel = cardListViewModel;
        }
    }
}

/*
 * Holds a saved card row: two included bindings for the card's content and footer, inside a
 * SwipeLayout. The base is told of two observed fields. The card item and the list view model are
 * bindable and are set through abstract setters that a subclass implements.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.CardItem;
import com.allenia.moov.ui.main.profile.card.list.CardListViewModel;
import com.daimajia.swipe.SwipeLayout;

/**
 * Binding base of a swipeable saved card row (viewholder_swipe_card_list): the card over its menu.
 */
public abstract class SwipeCardItemBinding extends ViewDataBinding {
    @NonNull
    public final CardContentBinding cardContent;
    @NonNull
    public final CardFooterBinding cardFooter;
    @NonNull
    public final SwipeLayout swipeLayout;
    @Bindable
    public CardItem item;
    @Bindable
    public CardListViewModel viewModel;

    protected SwipeCardItemBinding(Object component, View root, CardContentBinding cardContent,
            CardFooterBinding cardFooter, SwipeLayout swipeLayout) {
        super(component, root, 2);
        this.cardContent = cardContent;
        this.cardFooter = cardFooter;
        this.swipeLayout = swipeLayout;
    }

    /**
     * The signature accepts a null item; what the row shows then is up to the subclass.
     */
    public abstract void setItem(@Nullable CardItem item);

    public abstract void setViewModel(@Nullable CardListViewModel viewModel);
}

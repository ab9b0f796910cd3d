/*
 * Holds a saved card row's swipe menu (its layout and its change and delete texts), plus the card
 * and the list's view model the menu acts on. Both of those are set through the abstract setters.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.CardItem;
import com.allenia.moov.ui.main.profile.card.list.CardListViewModel;

/**
 * Binding base of a saved card row's swipe menu (view_card_swipeable_menu): change or delete.
 */
public abstract class CardFooterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final AppCompatTextView deleteTextView;
    @NonNull
    public final AppCompatTextView updateTextView;
    @Bindable
    public CardItem cardItem;
    @Bindable
    public CardListViewModel viewModel;

    protected CardFooterBinding(Object component, View root, LinearLayout cardLayout,
            AppCompatTextView deleteTextView, AppCompatTextView updateTextView) {
        // No observable slots, so the menu is refreshed only when the card or the view model is
        // set again, for instance when a recycled row is bound to another card.
        super(component, root, 0);
        this.cardLayout = cardLayout;
        this.deleteTextView = deleteTextView;
        this.updateTextView = updateTextView;
    }

    public abstract void setCardItem(@Nullable CardItem cardItem);

    public abstract void setViewModel(@Nullable CardListViewModel viewModel);
}

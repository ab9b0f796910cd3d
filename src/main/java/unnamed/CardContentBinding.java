/*
 * Holds the four views of a saved card row and the three bindable values its layout reads: the
 * card, a filter text and the list's view model. The row adapter sets these through the abstract
 * setters, and an implementation of this class handles each one.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.CardItem;
import com.allenia.moov.ui.main.profile.card.list.CardListViewModel;

/**
 * Binding base of a saved card's row (viewholder_list_card_item): its alias, masked number and a
 * mark when it is the selected card.
 */
public abstract class CardContentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final AppCompatTextView maskedNumberView;
    @NonNull
    public final AppCompatTextView aliasView;
    @NonNull
    public final CardView cardView;
    @Bindable
    public CardItem cardItem;
    @Bindable
    public String filterText;
    @Bindable
    public CardListViewModel viewModel;

    protected CardContentBinding(Object component, View root, AppCompatImageView checkIcon,
            AppCompatTextView maskedNumberView, AppCompatTextView aliasView, CardView cardView) {
        // Zero observable slots means the row watches no LiveData. It changes only when one of the
        // setters below runs.
        super(component, root, 0);
        this.checkIcon = checkIcon;
        this.maskedNumberView = maskedNumberView;
        this.aliasView = aliasView;
        this.cardView = cardView;
    }

    public abstract void setCardItem(@Nullable CardItem cardItem);

    public abstract void setFilterText(@Nullable String filterText);

    /**
     * Its parameter is the list's view model, the value held in the viewModel field, even though
     * the method is named for a listener.
     */
    public abstract void setCardListener(@Nullable CardListViewModel viewModel);
}

/*
 * Data-binding class for a card list screen. It holds the layout's root, list, progress bar and
 * submit button, plus a bindable CardListViewModel that concrete subclasses assign through
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.main.profile.card.list.CardListViewModel;
import com.allenia.moov.ui.widget.SkyButton;

public abstract class ProfileCardListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView cardList;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final SkyButton submitButton;

    @Bindable
    public CardListViewModel viewModel;

    /**
     * submitButton is passed before rootLayout, which differs from the field order, so callers
     * must follow this parameter order.
     */
    public ProfileCardListBinding(Object obj, View view, SkyButton submitButton, ConstraintLayout rootLayout,
                                  RecyclerView cardList, ProgressBar loadingIndicator) {
        // The 2 tells ViewDataBinding how many local observable fields to track.
        super(obj, view, 2);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.cardList = cardList;
        this.loadingIndicator = loadingIndicator;
    }

    public abstract void setViewModel(@Nullable CardListViewModel cardListViewModel);
}

/*
 * Data-binding holder for the rent history layout. It keeps a swipe-to-refresh list, an
 * empty-state layout with a button, a content layout, a progress bar and a root layout as final
 * view references. It also holds a bindable RentHistoryViewModel. setViewModel is abstract, so the
 * concrete binding decides how the model drives those views.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allenia.moov.ui.main.profile.rent_history.RentHistoryViewModel;
import com.allenia.moov.ui.widget.SkyButton;

public abstract class RentHistoryBinding2 extends ViewDataBinding {
    @NonNull
    public final SkyButton button;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Null until a model is assigned.
     */
    @Bindable
    public RentHistoryViewModel viewModel;

    public RentHistoryBinding2(Object _bindingComponent, View _root, SkyButton button,
                               ConstraintLayout emptyLayout, ConstraintLayout contentLayout, ProgressBar progressBar,
                               SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, ConstraintLayout rootLayout) {
        // Passes 2 as the number of observable local fields the binding tracks, unlike the
        // single-button bindings, which pass 0.
        super(_bindingComponent, _root, 2);

        this.button = button;

        this.emptyLayout = emptyLayout;

        this.contentLayout = contentLayout;

        this.progressBar = progressBar;

        this.swipeRefreshLayout = swipeRefreshLayout;

        this.recyclerView = recyclerView;

        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable RentHistoryViewModel rentHistoryViewModel);


}

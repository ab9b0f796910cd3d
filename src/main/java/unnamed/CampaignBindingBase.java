/*
 * Holds the views of a list screen with pull-to-refresh and an empty placeholder for data binding.
 * No variable is bound here, so callers drive the list, the refresh spinner and the empty view
 * through these fields directly.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding base of the announcements (CMS campaigns) tab (fragment_campaign): the list, its pull to
 * refresh and the empty view.
 */
public abstract class CampaignBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * SwipeRefreshLayout keeps its spinner showing until setRefreshing(false) is called.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ConstraintLayout rootLayout;

    protected CampaignBindingBase(Object component, View root, LinearLayoutCompat emptyView, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh, ConstraintLayout rootLayout) {
        // No observable fields are tracked.
        super(component, root, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.rootLayout = rootLayout;
    }
}

/*
 * Abstract binding base for the notifications layout. It holds the empty state, the list and the
 * refresh layout, plus a bindable NotificationViewModel whose setter a subclass implements.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allenia.moov.ui.main.profile.notifications.NotificationViewModel;

/**
 * Binding of the notifications screen: the list, its empty state and the pull-to-refresh around
 * them.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat emptyLayout;
    @NonNull
    public final RecyclerView notificationsRecycler;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    public NotificationViewModel viewModel;

    /**
     * Subclasses pass the three views from their mapped bindings in this order: the empty layout,
     * the list, then the refresh layout.
     */
    public FragmentNotificationsBinding(Object component, View root, LinearLayoutCompat emptyLayout,
            RecyclerView notificationsRecycler, SwipeRefreshLayout refreshLayout) {
        // Two observed LiveData: the loading flag and the notifications.
        super(component, root, 2);
        this.emptyLayout = emptyLayout;
        this.notificationsRecycler = notificationsRecycler;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable NotificationViewModel viewModel);
}

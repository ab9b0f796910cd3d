/*
 * Abstract data-binding base for a notifications list: a root layout, a swipe-to-refresh container
 * and a RecyclerView, plus a bindable NotificationViewModel set through the abstract setViewModel.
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

public abstract class NotificationsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public NotificationViewModel viewModel;

    public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

    public NotificationsBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // 2 is handed to ViewDataBinding as the number of observable local fields; note that the
        // RecyclerView parameter comes before the SwipeRefreshLayout one.
        super(obj, view, 2);
        this.rootLayout = linearLayoutCompat;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }
}

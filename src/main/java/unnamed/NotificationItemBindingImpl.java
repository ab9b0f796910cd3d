/*
 * Binds one notification row. The setters record which input changed as a bit in dirtyFlags and
 * request a rebind; executeBindings later consumes those bits to write the title and message text
 * and attach the click listener; a tap then reaches handle, which posts to the view model. Bit 1
 * marks the view model, bit 2 the notification and bit 4 a full invalidation, and dirtyFlags is
 * only touched under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.NotificationResponse;
import com.allenia.moov.ui.main.profile.notifications.NotificationState;
import com.allenia.moov.ui.main.profile.notifications.NotificationViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationItemBindingImpl extends NotificationItemBinding implements ClickListener2.ClickHandler {
    public long dirtyFlags;
    /**
     * Created once with source id 1 and this as handler, so a tap on the container ends up in
     * handle.
     */
    @Nullable
    public final ClickListener2 clickCallback;

    @Nullable
    public final static SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        // Only the time view is found by id, at slot 3 of the four-slot bindings array;
        // mapBindings fills the other slots from tags in the layout, which the constructor then
        // clears.
        viewIdIndexes.put(R.id.notif_item_time, 3);
    }

    public NotificationItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent databindingcomponent) {
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 4, null, viewIdIndexes));
    }

    private NotificationItemBindingImpl(DataBindingComponent databindingcomponent, View view, Object[] bindings) {
        super(databindingcomponent, view, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[3], (LinearLayout)bindings[0]);
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
        // with 4, which is the value the first executeBindings sees.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);;
        this.messageView.setTag(null);;
        this.container.setTag(null);;
        this.setRootTag(view);
        this.clickCallback = new ClickListener2(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags1;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter that fires during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags1 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NotificationResponse.Notification notification = this.notification;
        // Mask 6 selects the notification bit and the invalidate bit. After setNotification the
        // flags are 2, and 2 & 6 = 2, so the texts update; a view-model-only change gives 1 & 6 =
        // 0 and leaves them alone.
        long dirtyFlags2 = dirtyFlags1 & 6L;
        String title = null;
        String message = null;
        if (dirtyFlags2 != 0L && notification != null) {
            // getTitle feeds titleView and getMessage feeds messageView. When notification is
            // null, both views are set to null text.
            title = notification.getTitle();
            message = notification.getMessage();
        }

        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.messageView, message);
        }

        // The listener is attached only on a full invalidation, such as the one in the
        // constructor; setNotification alone gives 2 & 4 = 0 and keeps the listener already set.
        if ((dirtyFlags1 & 4L) != 0L) {
            this.container.setOnClickListener(this.clickCallback);
        }

    }

    @Override
    public final void handle(int sourceId) {
        // Both values are read at tap time, which is why executeBindings has no work to do for the
        // view-model bit.
        NotificationViewModel viewModel = this.viewModel;
        NotificationResponse.Notification item = this.notification;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.getClass();
            // With no view model the tap is ignored; with a view model but no notification, this
            // check throws.
            Intrinsics.checkNotNullParameter(item, "item");
            NotificationState.ReadInfo newState = new NotificationState.ReadInfo(item);
            viewModel.mutableState.setValue(new Event<NotificationState>(newState));
        }
    }

    @Override
    public final void setNotification(@Nullable NotificationResponse.Notification notification) {
        this.notification = notification;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // The notification variable is registered under BR.items, the same id that setVariable
        // routes to setNotification.
        this.notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable NotificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 4 rather than OR-ing it in, so pending bits 1 and 2 are dropped; bit 4 alone
            // still makes the next pass rewrite both texts and the listener.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so this always reports that nothing changed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Any id other than BR.viewModel or BR.items returns false, telling the caller that the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            this.setViewModel((NotificationViewModel)variable);
            handled = true;
        } else {
            if (BR.items != variableId) {
                return false;
            }

            this.setNotification((NotificationResponse.Notification)variable);
            handled = true;
        }

        return handled;
    }
}

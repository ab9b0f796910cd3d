/*
 * View holder for notification rows: it inflates a NotificationItemBinding into the given parent
 * and hands it to ViewHolderBase.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsViewHolder extends ViewHolderBase<NotificationItemBinding> {

    public NotificationsViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        super(inflate(layoutInflater, parent));
    }

    private static NotificationItemBinding inflate(LayoutInflater layoutInflater,
                                                   ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // false keeps the view detached; parent only supplies layout parameters.
        return NotificationItemBinding.inflate(layoutInflater, parent, false);
    }
}

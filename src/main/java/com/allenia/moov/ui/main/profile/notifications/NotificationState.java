/*
 * Describes the two outcomes the notification screen reacts to: opening one notification
 * (ReadInfo) and receiving a list of them (GetNotifications). Both compare by their payload
 * through Intrinsics.areEqual and keep the reference they are given without copying.
 */
package com.allenia.moov.ui.main.profile.notifications;

import com.allenia.moov.network.responses.NotificationResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationState {

    public static final class ReadInfo extends NotificationState {
        public final NotificationResponse.Notification item;

        public ReadInfo(NotificationResponse.Notification item) {
            super();
            this.item = item;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReadInfo)) {
                return false;
            }
            // Two ReadInfo states are equal when their notifications are equal, or when both are
            // null.
            ReadInfo t = (ReadInfo) o;
            return Intrinsics.areEqual(item, t.item);
        }

        @Override
        public int hashCode() {
            return this.item.hashCode();
        }

        @Override
        public String toString() {
            return "ReadInfo(item=" + item + ')';
        }
    }

    public static final class GetNotifications extends NotificationState {

        public final ArrayList<NotificationResponse.Notification> items;

        public GetNotifications(ArrayList<NotificationResponse.Notification> items) {
            super();
            // Throws if items is null, which lets hashCode call items.hashCode directly.
            Intrinsics.checkNotNullParameter(items, "item");
            this.items = items;
        }

        @Override
        public String toString() {
            // The printed label is GetNotification(item=...), which differs from the class and
            // field names.
            return "GetNotification(item="
                    + items + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only another GetNotifications can match, so a ReadInfo never equals one even when it
            // wraps the same notification.
            if (!(o instanceof GetNotifications)) {
                return false;
            }
            GetNotifications that = (GetNotifications) o;
            if (!Intrinsics.areEqual(this.items, that.items)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.items.hashCode();
        }
    }


}

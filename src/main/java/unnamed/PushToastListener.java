/*
 * Callbacks for showing a push notification as a toast of a given type or as a dialog, dismissing
 * one push, or clearing all pushes.
 */
package unnamed;

import com.allenia.moov.push.PushNotificationData;
import com.allenia.moov.ui.widget.toast.ToastView;

public interface PushToastListener {
    void clearPushes();

    void dismissPush(PushNotificationData pushNotificationData);

    void showPushDialog(PushNotificationData pushNotificationData);

    void showPushToast(PushNotificationData pushNotificationData, ToastView.Type type);
}

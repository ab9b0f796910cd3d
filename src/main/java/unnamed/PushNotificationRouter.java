/*
 * Routes a push notification to listener actions by its pushTypeId. Some ids show a toast of a
 * given type, some clear pushes, and some do both. The switch hashes the id string and then
 * confirms it with equals, so a string with a colliding hash never takes another id's action. Ids
 * not listed, such as "11" or "12", make no listener call.
 */
package unnamed;

import com.allenia.moov.push.PushNotificationData;
import com.allenia.moov.ui.widget.toast.ToastView;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationRouter {

    public static PushNotificationRouter instance;

    public static void dispatch(PushNotificationData notificationData, PushToastListener listener) {
        // Only the listener is null-checked; a null notification or pushTypeId throws once it is
        // dereferenced.
        Intrinsics.checkNotNullParameter(listener, "listener");

        String pushTypeId = notificationData.getPushTypeId();
        // Case labels are String hash codes. A single digit hashes to its char code, so "1" is 49.
        // Two digits give 31 times the first code plus the second, so "10" is 31 × 49 + 48 = 1567.
        switch (pushTypeId.hashCode()) {
            case 49:
                if (!pushTypeId.equals("1")) break;
                // Type 1 dismisses this push and then clears pushes; it shows no toast.
                listener.dismissPush(notificationData);
                listener.clearPushes();
                break;
            case 50:
                if (!pushTypeId.equals("2")) break;
                // Types 2 and 3 show a WARNING toast and then clear pushes.
                listener.showPushToast(notificationData, ToastView.Type.WARNING);
                listener.clearPushes();
                break;
            case 51:
                if (!pushTypeId.equals("3")) break;
                listener.showPushToast(notificationData, ToastView.Type.WARNING);
                listener.clearPushes();
                break;
            case 52:
                if (!pushTypeId.equals("4")) break;
                // Types 4, 5, 6, 10, 13, 14, 17 and 18 show a WARNING toast without clearing
                // pushes.
                listener.showPushToast(notificationData, ToastView.Type.WARNING);
                break;
            case 53:
                if (!pushTypeId.equals("5")) break;
                listener.showPushToast(notificationData, ToastView.Type.WARNING);
                break;
            case 54:
                if (!pushTypeId.equals("6")) break;
                listener.showPushToast(notificationData, ToastView.Type.WARNING);
                break;
            case 55:
                if (!pushTypeId.equals("7")) break;
                // Types 7, 15, 16, 19, 20, 21 and 26 show a SUCCESS toast only.
                listener.showPushToast(notificationData, ToastView.Type.SUCCESS);
                break;
            case 56:
                if (!pushTypeId.equals("8")) break;
                // Type 8 is the only ERROR toast, followed by clearing pushes.
                listener.showPushToast(notificationData, ToastView.Type.ERROR);
                listener.clearPushes();
                break;
            case 57:
                if (!pushTypeId.equals("9")) break;
                // Type 9 only clears pushes.
                listener.clearPushes();
                break;
            case 1567:
                if (!pushTypeId.equals("10")) break;
                listener.showPushToast(notificationData, ToastView.Type.WARNING);
                break;
            case 1570:
                if (!pushTypeId.equals("13")) break;
                listener.showPushToast(notificationData, ToastView.Type.WARNING);
                break;
            case 1571:
                if (!pushTypeId.equals("14")) break;
                listener.showPushToast(notificationData, ToastView.Type.WARNING);
                break;
            case 1572:
                if (!pushTypeId.equals("15")) break;
                listener.showPushToast(notificationData, ToastView.Type.SUCCESS);
                break;
            case 1573:
                if (!pushTypeId.equals("16")) break;
                listener.showPushToast(notificationData, ToastView.Type.SUCCESS);
                break;
            case 1574:
                if (!pushTypeId.equals("17")) break;
                listener.showPushToast(notificationData, ToastView.Type.WARNING);
                break;
            case 1575:
                if (!pushTypeId.equals("18")) break;
                listener.showPushToast(notificationData, ToastView.Type.WARNING);
                break;
            case 1576:
                if (!pushTypeId.equals("19")) break;
                listener.showPushToast(notificationData, ToastView.Type.SUCCESS);
                break;
            case 1598:
                if (!pushTypeId.equals("20")) break;
                listener.showPushToast(notificationData, ToastView.Type.SUCCESS);
                break;
            case 1599:
                if (!pushTypeId.equals("21")) break;
                listener.showPushToast(notificationData, ToastView.Type.SUCCESS);
                break;
            case 1604:
                if (!pushTypeId.equals("26")) break;
                listener.showPushToast(notificationData, ToastView.Type.SUCCESS);
                break;
        }
    }
}

/* Stand-in for Huawei Mobile Services (not served on Maven Central), a device service this machine
 * does not have: the service HMS Core delivers pushes and tokens to
 * (it never does here). */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

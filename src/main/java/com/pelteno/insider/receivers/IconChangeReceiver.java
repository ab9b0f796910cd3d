/*
 * Reverts the launcher icon. It asks InsiderHelper which alias component is currently enabled,
 * then calls switchComponent with that alias and the package's ".default" alias. Finally it drops
 * the stored "icon_ttl_end" entry from the "InsiderCache" preferences.
 */
package com.pelteno.insider.receivers;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.pelteno.insider.ApiUrls;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderHelper;

public class IconChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String enabledComponent = InsiderHelper.getIconAliasName(context.getPackageManager());

            // An empty name means no alias was reported. In that case nothing is switched and the
            // stored icon_ttl_end entry stays as it is.
            if (enabledComponent.length() == 0) return;

            ComponentName switchedComp = new ComponentName(ApiUrls.packageName, enabledComponent);
            ComponentName defaultName = new ComponentName(ApiUrls.packageName, ApiUrls.packageName + ".default");

            PackageManager packageManager = context.getPackageManager();
            InsiderHelper.switchComponent(packageManager, switchedComp, defaultName);

            SharedPreferences prefs = context.getSharedPreferences("InsiderCache",
                    Context.MODE_PRIVATE);
            if (prefs.contains("icon_ttl_end")) {
                prefs.edit().remove("icon_ttl_end").apply();
            }

        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }
}

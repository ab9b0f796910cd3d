/* Stand-in for the Obsalio SDK (not served on Maven Central): asks the user for a permission a widget wants and
 * reports the answer. */
package com.obsalio;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ObsalioActivityPermission extends Activity {
    public static final int BACKGROUND_LOCATION_PERMISSION = 2;
    private static final String EXTRA_TYPE = "key.permission.type";
    private static final int REQUEST_CODE = 2;

    public static Intent newIntent(Context context, int permissionType) {
        return new Intent(context, ObsalioActivityPermission.class)
                .putExtra(EXTRA_TYPE, permissionType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra(EXTRA_TYPE, 0) != BACKGROUND_LOCATION_PERMISSION) {
            finish();
            return;
        }
        requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            NMSDKModule.getRequestSender().sendGranted(BACKGROUND_LOCATION_PERMISSION);
        } else {
            NMSDKModule.getRequestSender().sendDenied(BACKGROUND_LOCATION_PERMISSION);
        }
        finish();
    }
}

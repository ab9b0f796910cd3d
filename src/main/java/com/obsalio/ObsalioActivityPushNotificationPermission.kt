/*
 * Asks for the POST_NOTIFICATIONS permission on API 33 and reports the outcome through the request
 * sender, then closes itself. If the system says a rationale should be shown, the user is sent to
 * the app's notification settings instead. In that case the result is read from the notification
 * state when they return. Both paths end in sendGranted or sendDenied with argument 1.
 */
package com.obsalio

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

@RequiresApi(33)
internal class ObsalioActivityPushNotificationPermission : AppCompatActivity() {

    /**
     * Counts resumes since the settings screen was opened. It only goes from 0 to 1, and it is
     * reset when the result is read.
     */
    var counter: Int = 0

    /**
     * Set once the settings screen has been launched. onResume acts only while this is true.
     */
    private var isSettingsVisited = false

    private val PUSH_NOTIFICATION_PERMISSION = "android.permission.POST_NOTIFICATIONS"

    private val PERMISSION_REQUEST_CODE = 1

    private var requestSender = NMSDKModule.getRequestSender()

    private fun requestNotificationPermissions() {
        val permissions = arrayOf(PUSH_NOTIFICATION_PERMISSION).toList()

        // True after an earlier denial. In that case no dialog is requested and the settings
        // screen is opened.
        val shouldShowRationale = shouldShowRequestPermissionRationale(PUSH_NOTIFICATION_PERMISSION)
        if (shouldShowRationale) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)

            startActivity(intent)
            isSettingsVisited = true
        } else {
            ActivityCompat.requestPermissions(this, permissions.toTypedArray(), PERMISSION_REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestNotificationPermissions()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array, which the system returns when the request is interrupted,
            // counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestSender.sendGranted(1)
            } else {
                requestSender.sendDenied(1)
            }
            finish()
        } else {
            // Any other request code also closes the activity, without reporting anything.
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        if (isSettingsVisited) {
            // The first resume after opening the settings screen is skipped
            if (counter == 0) {
                counter++
            } else {
                isSettingsVisited = false
                counter = 0
                if (NMPermissionUtil.areNotificationsEnabled(this)) {
                    requestSender.sendGranted(1)
                } else {
                    requestSender.sendDenied(1)
                }
                finish()
            }
        }
    }
}

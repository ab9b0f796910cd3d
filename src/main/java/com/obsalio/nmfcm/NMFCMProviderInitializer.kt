package com.obsalio.nmfcm

import android.content.Context
import androidx.startup.Initializer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.obsalio.NMInitializer
import com.obsalio.Obsalio
import unnamed.ObsalioFcmProvider

/**
 * Registered as an androidx.startup initializer, so create runs at process start before
 * Application.onCreate.
 */
class NMFCMProviderInitializer : Initializer<Unit> {
    private fun isGmsAvailable(context: Context?): Boolean =
        context != null && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            context
        ) == ConnectionResult.SUCCESS

    /**
     * Without Google Play services, no FCM provider is registered with Obsalio.
     */
    override fun create(context: Context) {
        if (isGmsAvailable(context)) {
            Obsalio.registerProviderComponent(
                ObsalioFcmProvider(context),
                NMFCMRegistrationCallback()
            )
        }
    }

    /**
     * Listing NMInitializer makes androidx.startup run it first, so Obsalio is set up before the
     * provider is registered.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(NMInitializer::class.java)
    }
}

package com.obsalio.nmhms

import android.content.Context
import androidx.startup.Initializer
import com.huawei.hms.api.HuaweiApiAvailability
import com.obsalio.NMInitializer
import com.obsalio.Obsalio
import com.obsalio.callbacks.NMProviderRegistrationCallback

class NMHMSProviderInitializer : Initializer<Unit> {

    /**
     * Registering Obsalio HMS Provider Component. This component will handle HMS specific operations
     * such as: "Monitoring Geofences, Retrieve HMS Token etc..."
     * */
    override fun create(context: Context) {
        // Register Huawei Provider
        if (isHmsAvailable(context)) {
            // The provider is built and registered only when HMS is available, so devices without
            // HMS never get it.
            val nmHmsProvider = NMHMSProvider(context)
            // Registration outcomes are ignored; success, switch and failure all take no action
            // here.
            Obsalio.registerProviderComponent(nmHmsProvider, object : NMProviderRegistrationCallback {
                    override fun onSuccessBySwitch() {
                    }

                    override fun onSuccess() {
                    }

                    override fun onFailure(reason: String?) {
                    }
                })
        }
    }

    /**
     * Declaring NMInitializer as a dependency makes androidx.startup run it first, so Obsalio is
     * set up before the provider registers.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(NMInitializer::class.java)
    }

    // region REGION | Util And Helper Methods
    /**
     * Checks if Huawei Mobile Services are available and up - to - date.
     * @return controls returns true if Huawei Mobile Services are available and up - to - date,
     *                 returns false otherwise.
     */
    private fun isHmsAvailable(context: Context?): Boolean {
        // HuaweiApiAvailability reports 0 when HMS is present and usable; any other code, or a
        // null context, counts as unavailable.
        return context != null && HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0
    }
}

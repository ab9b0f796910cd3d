/*
 * Offers a connectivity check based on the active network, and a URL check that matches the whole
 * string against a regular expression.
 */
package com.obsalio

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NMNetworkUtil {

    private val urlRegex = Regex("^https?://(www.)?[a-zA-Z0-9@:%.+~#?&/=]{2,256}.[a-z]{2,6}(\\b([-a-zA-Z0-9@:%+~#?&/=]*)?)?")

    @JvmStatic
    fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val sdkInt = Build.VERSION.SDK_INT
        // On API 23 and newer, the device counts as online only when the active network reports a
        // Wi-Fi or cellular transport. An Ethernet-only network, for example, gives false.
        if (sdkInt >= Build.VERSION_CODES.M) {
            val network = cm.activeNetwork
            val nwc = cm.getNetworkCapabilities(network)
            return nwc != null && (nwc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nwc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        } else {
            // Older versions use NetworkInfo, where a connection that is still being set up also
            // counts as online.
            val nwi = cm.activeNetworkInfo
            return nwi != null && nwi.isConnectedOrConnecting
        }
    }

    fun isValidUrl(potentialUrl: String?): Boolean {
        // Null input is rejected before matching. matches requires the entire string to fit the
        // pattern.
        if (potentialUrl == null) return false
        return urlRegex.matches(potentialUrl)
    }
}

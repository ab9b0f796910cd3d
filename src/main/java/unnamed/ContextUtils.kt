/*
 * Two Context helpers: one fills a string resource's placeholder and parses the result as HTML,
 * the other reports whether the active network is something other than Wi-Fi.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.text.Html
import android.text.Spanned

fun Context.formatResourceHtml(resource: Int, string: String): Spanned {

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // API 24+ takes the legacy mode explicitly
        Html.fromHtml(getString(resource).format(string), Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(getString(resource).format(string))
    }

}

fun Context.isNotOnWifi(): Boolean {

    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val info = connectivityManager.activeNetworkInfo

    // With no active network info, the result is also true.
    return info == null || info.type != ConnectivityManager.TYPE_WIFI

}

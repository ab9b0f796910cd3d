/*
 * Thin static wrappers: one sends an Adjust event, the other forwards to Analytics2's app-event
 * logger.
 */
package unnamed

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.allenia.moov.network.responses.Package
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.network.responses.SearchResponse

/** The checkout's Adjust and app events. */
object EventTracker {

    @JvmStatic
    fun trackAdjustEvent(token: String, rentState: RentStateResponse, price: Double, models: List<SearchResponse.Model>?, packages: List<Package>?) {
        // The event carries the price as revenue, always in the TRY currency code.
        Adjust.trackEvent(AdjustEvent(token).apply { setRevenue(price, "TRY") })
    }

    /**
     * vehiclePlate and reservationStatus default to null; the last two arguments passed on are
     * fixed at null and 0.
     */
    @JvmStatic
    fun logFacebookEvent(context: Context, value: Double, name: String, contentType: String?, currency: String?, content: String?, productName: String?, vehiclePlate: String? = null, reservationStatus: String? = null) =
        Analytics2.logAppEvent(context, value, name, contentType, currency, content, productName, vehiclePlate, reservationStatus, null, 0)
}

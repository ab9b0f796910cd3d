/*
 * Builds a Bundle of purchase parameters from an ended rent, the charged amount and two lookup
 * lists; it only reads its inputs and returns a new Bundle on each call.
 */
package unnamed

import android.os.Bundle
import com.allenia.moov.network.responses.PriceRulesResponse
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.network.responses.SearchResponse

/** The analytics "purchase" event of an ended rent: its value, package, coupon, car and price rule. */
object PurchaseEvents {
    @JvmStatic
    fun create(
        rentState: RentStateResponse?, totalAmount: Double?, currency: String, couponCode: String, paymentMethod: String,
        location: String, models: List<SearchResponse.Model>, priceList: List<PriceRulesResponse>
    ): Bundle {
        val vehicle = rentState?.vehicleInfo
        val model = models.firstOrNull { it.modelId == vehicle?.vehicleModelId }
        return Bundle().apply {
            putString("transaction_id", rentState?.id)
            putDouble("value", totalAmount ?: 0.0)
            putString("currency", currency)
            putString("coupon", couponCode)
            putString("payment_type", paymentMethod)
            putString("location", location)
            // Prefers the brand and model name of the matching catalogue entry, joined by a space;
            // with no match it falls back to the rent's own vehicleModel, which can leave
            // item_name null.
            putString("item_name", model?.let { "${it.modelBrand} ${it.modelName}" } ?: vehicle?.vehicleModel)
            putString("item_category", priceList.firstOrNull { it.id == vehicle?.priceRuleId }?.name)
        }
    }
}

/*
 * Builds the Bundles for a rent's purchase analytics. The transaction bundle is the purchase
 * bundle plus the payment type and location, so both share the same keys.
 */
package unnamed

import android.os.Bundle
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.network.responses.SearchResponse

/** The analytics "purchase" and "provision" events of a rent's payment, with its car and coupon. */
object AnalyticsEvents {
    @JvmStatic
    fun createPurchaseEvent(
        rentInfo: RentStateResponse, amount: Double, models: List<SearchResponse.Model>?, promoCode: String?,
        voucherCode: String, voucherId: String
    ): Bundle = Bundle().apply {
        putString("transaction_id", rentInfo.id)
        putDouble("value", amount)
        putString("coupon", promoCode)
        putString("voucher_code", voucherCode)
        putString("voucher_id", voucherId)
        putString("item_name", modelName(rentInfo, models))
    }

    @JvmStatic
    fun createTransactionEvent(
        rentInfo: RentStateResponse, totalAmount: Double?, paymentMethod: String, voucherCode: String, voucherId: String,
        location: String, models: List<SearchResponse.Model>?, promoCode: String?
    ): Bundle = createPurchaseEvent(rentInfo, totalAmount ?: 0.0, models, promoCode, voucherCode, voucherId).apply {
        putString("payment_type", paymentMethod)
        putString("location", location)
    }

    /**
     * Looks up the rent's model by vehicleModelId and joins its brand and name. With no list or no
     * match it falls back to the vehicle info's model text, which may also be null.
     */
    private fun modelName(rentInfo: RentStateResponse, models: List<SearchResponse.Model>?): String? =
        models?.firstOrNull { it.modelId == rentInfo.vehicleInfo?.vehicleModelId }?.let { "${it.modelBrand} ${it.modelName}" }
            ?: rentInfo.vehicleInfo?.vehicleModel
}

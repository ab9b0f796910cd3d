/*
 * Turns a car search hit or a rent into Bundles for analytics events, with amounts tagged in TRY.
 */
package unnamed

import android.os.Bundle
import com.allenia.moov.network.responses.Package
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.network.responses.SearchResponse

/** The analytics parameters of the checkout's events: the car, its model and the price. */
object AnalyticsBundles {

    @JvmStatic
    fun createCheckoutBundle(hit: SearchResponse.Hit, price: Double, models: List<SearchResponse.Model>?, packages: List<Package>?, sellingPrice: Double): Bundle? {
        // With no model for the hit there is no bundle, and the caller gets null instead.
        val model = SearchResultMatcher.findModelForHit(hit, models) ?: return null
        return Bundle().apply {
            putString("item_id", hit.id)
            putString("item_brand", model.modelBrand)
            putString("item_name", model.modelName)
            // price and value are kept apart: price is the first amount given and value is the
            // selling price.
            putDouble("price", price)
            putDouble("value", sellingPrice)
            putString("currency", "TRY")
        }
    }

    @JvmStatic
    fun createBundle(rentState: RentStateResponse?, totalAmount: Double, metaModelList: List<SearchResponse.Model>?, analyticsHitList: List<Package>?): Bundle = Bundle().apply {
        // A null rent gives a null item_id, but value and currency are always set.
        putString("item_id", rentState?.vehicleId)
        putDouble("value", totalAmount)
        putString("currency", "TRY")
    }
}

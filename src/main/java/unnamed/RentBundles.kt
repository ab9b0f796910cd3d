/*
 * Turns a listed car into an analytics Bundle after looking its model up among the search models,
 * so a car without a matching model yields no bundle at all.
 */
package unnamed

import android.os.Bundle
import com.allenia.moov.network.responses.Package
import com.allenia.moov.network.responses.SearchResponse

/** The analytics parameters of a car shown to the user. */
object RentBundles {
    /** The car's id, model and brand and its prices; null when its model is not among the models. */
    @JvmStatic
    fun buildVehicleBundle(vehicle: SearchResponse.Hit, price: Double?, models: List<SearchResponse.Model>, packages: List<Package>, sellingPrice: Double?): Bundle? {
        val model = SearchResultMatcher.findModelForHit(vehicle, models) ?: return null
        return Bundle().apply {
            putString("item_id", vehicle.id)
            putString("item_name", StringCaseHelper.join(model.modelBrand, " ", model.modelTypeName))
            putString("item_brand", model.modelBrand)
            putString("package_count", packages.size.toString())
            // A null price is left out of the bundle rather than written as 0, so readers must
            // treat a missing key as unknown.
            price?.let { putDouble("price", it) }
            sellingPrice?.let { putDouble("selling_price", it) }
        }
    }
}

/*
 * Chooses the map cluster marker drawable for an item. Only vehicle items get one, picked from the
 * sub rule of the price rule whose id matches the vehicle's priceRuleId. Each sub rule has a plain
 * and a selected variant. The selected variant is used only when the item is selected and not
 * dimmed. The result is null for non-vehicle items or when no price rule matches.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.allenia.moov.R
import com.allenia.moov.data.SubRule
import com.allenia.moov.network.responses.SearchResponse
import unnamed.CancelRentRepository
import com.allenia.moov.ui.main.map.cluster.ClusterItemType
import unnamed.MapClusterItem

object MapIconResolver {
    @JvmStatic
    fun resolveClusterIcon(
        item: MapClusterItem,
        context: Context,
        sessionManager: CancelRentRepository
    ): Drawable? {
        val resId = when (item.type) {
            ClusterItemType.VEHICLE -> {
                // Vehicle items must carry a SearchResponse.Hit; any other data type makes this
                // cast throw.
                val hit = item.data as SearchResponse.Hit

                // No icon when the vehicle's price rule is unknown; unknown sub rule codes fall back to DEFAULT
                sessionManager.getPriceRules().firstOrNull {
                    it.id == hit.priceRuleId
                }?.let { response ->
                    SubRule.values().find { rule -> rule.code == response.subRule }
                        ?: SubRule.DEFAULT
                }
            }

            else -> null
        }?.let { subRule ->
            when (subRule) {
                // Example: an item that is selected but dimmed gets the plain ic_feature_walk
                // icon.
                SubRule.DISTANCE_CAR -> if (item.isSelected && !item.isDimmed) R.drawable.ic_feature_walk_selected else R.drawable.ic_feature_walk
                SubRule.FUEL -> if (item.isSelected && !item.isDimmed) R.drawable.ic_feature_fuel_selected else R.drawable.ic_feature_fuel
                // BATTERY and CHARGING share the charge icon.
                SubRule.BATTERY, SubRule.CHARGING -> if (item.isSelected && !item.isDimmed) R.drawable.ic_feature_charge_selected else R.drawable.ic_feature_charge
                SubRule.CLEANING -> if (item.isSelected && !item.isDimmed) R.drawable.ic_feature_cleaning_selected else R.drawable.ic_feature_cleaning
                else -> if (item.isSelected && !item.isDimmed) R.drawable.ic_feature_default_selected else R.drawable.ic_feature_default
            }
        }
        // A null resId, meaning no icon, skips the drawable lookup and is returned as null.
        val drawable = resId?.let { ContextCompat.getDrawable(context, it) }
        return drawable
    }
}

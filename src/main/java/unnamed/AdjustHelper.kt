/*
 * Builds Adjust tracking events for rents and fills in their parameters. createEvent finds the
 * rent's car model and price rule in the lists it is given, using the ids in the rent's vehicle
 * info. It writes every value through addParam as a partner parameter.
 */
package unnamed

import com.adjust.sdk.AdjustEvent
import com.allenia.moov.network.responses.PriceRulesResponse
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.network.responses.SearchResponse

/** Adds a parameter to an Adjust event: a partner parameter, else a callback one. */
object AdjustHelper {
    @JvmStatic
    fun addParam(event: AdjustEvent, key: String, value: String?, partner: Boolean) {
        // The flag picks exactly one kind, so a parameter is never added as both.
        if (partner) event.addPartnerParameter(key, value) else event.addCallbackParameter(key, value)
    }

    /** The same, under the rental summary's names. */
    @JvmStatic
    fun addParameter(adjustEvent: AdjustEvent, parameterKey: String, parameterValue: String?, partner: Boolean) =
        addParam(adjustEvent, parameterKey, parameterValue, partner)

    /**
     * An Adjust event of a rent: its amount as revenue, and the rent, its car's model, package,
     * add-on, price rule and outcome as parameters.
     */
    @JvmStatic
    fun createEvent(
        token: String, rentState: RentStateResponse?, totalAmount: Double?, packageName: String?, addonName: String?,
        addonAmount: Double?, isSuccessRent: Boolean, models: List<SearchResponse.Model>, priceList: List<PriceRulesResponse>
    ): AdjustEvent {
        val event = AdjustEvent(token)
        // Revenue is set only when an amount is given, and always in TRY.
        totalAmount?.let { event.setRevenue(it, "TRY") }
        val vehicle = rentState?.vehicleInfo
        // When nothing matches, the model stays null and adj_vehicle_model is passed null instead
        // of a name.
        val model = models.firstOrNull { it.modelId == vehicle?.vehicleModelId }
        val rule = priceList.firstOrNull { it.id == vehicle?.priceRuleId }
        addParam(event, "adj_rent_id", rentState?.id, true)
        // Brand and name are joined by a space: brand "A" and name "B" give "A B".
        addParam(event, "adj_vehicle_model", model?.let { "${it.modelBrand} ${it.modelName}" }, true)
        addParam(event, "adj_price_rule", rule?.name, true)
        addParam(event, "adj_package", packageName, true)
        addParam(event, "adj_addon", addonName, true)
        // Numbers and the outcome go in as text: 12.5 becomes "12.5" and true becomes "true".
        addParam(event, "adj_addon_amount", addonAmount?.toString(), true)
        addParam(event, "adj_success", isSuccessRent.toString(), true)
        return event
    }
}

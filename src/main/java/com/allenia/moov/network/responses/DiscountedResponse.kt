/*
 * Describes a JSON reply that Gson fills by reflection: a nullable list under "data", each item
 * pairing a vehicle_id with its rules, and each rule carrying discount settings, a start/end
 * window and display texts in plain and *_en variants. Every rule field is nullable, so keys
 * missing from the JSON leave nulls rather than failing the parse.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class DiscountedResponse(
        @SerializedName("data")
        private val data: List<DiscountedResponseItem>?)  {

    /**
     * The constructor argument is a plain parameter, not a property, so only the constant names
     * AMOUNT and RATIO can be read from a constant.
     */
    enum class AmountType(amountType: String){
        AMOUNT("amount"),RATIO("ratio");

        companion object
    }

    /**
     * One entry of data: Gson fills vehicleId from vehicle_id and rules from the rules array.
     */
    data class DiscountedResponseItem(@SerializedName("vehicle_id")
                                 private val vehicleId: String?,
                                      @SerializedName("rules")
                                 private val rules : List<Rule>){

        /**
         * Each parameter is bound to the JSON key in its SerializedName, so renaming a Kotlin
         * parameter leaves parsing as it is, but changing a key string changes what is read;
         * amount is parsed as a Float and start_at/end_at stay raw strings.
         */
        data class Rule(@SerializedName("id")
                        private val id: Int?,
                        @SerializedName("name")
                        private val name: String?,
                        @SerializedName("name_en")
                        private val nameEn: String?,
                        @SerializedName("rule_type")
                        private val ruleType: String?,
                        @SerializedName("rule")
                        private val rule: String?,
                        @SerializedName("sub_rule")
                        private val subRule: String?,
                        @SerializedName("amount_type")
                        private val amountType: String?,
                        @SerializedName("amount")
                        private val amount: Float?,
                        @SerializedName("start_at")
                        private val startAt: String?,
                        @SerializedName("end_at")
                        private val endAt:String?,
                        @SerializedName("slot")
                        private val slot: Int?,
                        @SerializedName("title_text")
                        private val titleText: String?,
                        @SerializedName("tooltip_text")
                        private val tooltipText: String?,
                        @SerializedName("rent_summary_title_text")
                        private val rentSummaryTitleText: String?,
                        @SerializedName("rent_summary_text")
                        private val rentSummarytext: String?,
                        @SerializedName("title_text_en")
                        private val titleTextEn: String?,
                       @SerializedName("tooltip_text_en")
                       private val tooltipTextEn: String?,
                       @SerializedName("rent_summary_title_text_en")
                       private val rentSummaryTitleTextEn: String?,
                       @SerializedName("rent_summary_text_en")
                       private val rentSummaryTextEn: String?)
    }
}

package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Every property is private, so nothing outside this class can read the parsed data; a null "data"
 * field leaves the list null rather than empty.
 */
data class DiscountedResponse(
        @LookupName("data")
        private val data: List<DiscountedResponseItem>?)  {

    /**
     * The constructor string is not stored as a property, so the wire values "amount" and "ratio"
     * cannot be read back from a constant and no mapping from the rule's amountType string exists
     * here.
     */
    enum class AmountType(amountType: String){
        AMOUNT("amount"),RATIO("ratio");

        companion object
    }

    /**
     * Rules is non-nullable; only vehicleId may be absent.
     */
    data class DiscountedResponseItem(@LookupName("vehicle_id")
                                 private val vehicleId: String?,
                                      @LookupName("rules")
                                 private val rules : List<Rule>){

        /**
         * Each text field comes as a default and an "_en" pair; all are nullable, so a rule may
         * arrive with any subset filled.
         */
        data class Rule(@LookupName("id")
                        private val id: Int?,
                        @LookupName("name")
                        private val name: String?,
                        @LookupName("name_en")
                        private val nameEn: String?,
                        @LookupName("rule_type")
                        private val ruleType: String?,
                        @LookupName("rule")
                        private val rule: String?,
                        @LookupName("sub_rule")
                        private val subRule: String?,
                        @LookupName("amount_type")
                        private val amountType: String?,
                        @LookupName("amount")
                        private val amount: Float?,
                        @LookupName("start_at")
                        private val startAt: String?,
                        @LookupName("end_at")
                        private val endAt:String?,
                        @LookupName("slot")
                        private val slot: Int?,
                        @LookupName("title_text")
                        private val titleText: String?,
                        @LookupName("tooltip_text")
                        private val tooltipText: String?,
                        @LookupName("rent_summary_title_text")
                        private val rentSummaryTitleText: String?,
                        @LookupName("rent_summary_text")
                        private val rentSummarytext: String?,
                        @LookupName("title_text_en")
                        private val titleTextEn: String?,
                       @LookupName("tooltip_text_en")
                       private val tooltipTextEn: String?,
                       @LookupName("rent_summary_title_text_en")
                       private val rentSummaryTitleTextEn: String?,
                       @LookupName("rent_summary_text_en")
                       private val rentSummaryTextEn: String?)
    }
}

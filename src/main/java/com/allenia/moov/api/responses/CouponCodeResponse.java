/*
 * Coupon validation result nested under the response key: a validity flag, two campaign texts, a
 * discount ratio and the full campaign.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;

public class CouponCodeResponse {
    @SerializedName("response")
    public Response response;

    public class Response {
        @SerializedName("isValid")
        public boolean isValid;
        @SerializedName("campaignDescription")
        public String campaignDescription;
        @SerializedName("campaignText")
        public String campaignText;
        /**
         * A primitive double, so a missing key leaves it at 0.0 rather than null; isValid likewise
         * stays false.
         */
        @SerializedName("discountRatio")
        public double discountRatio;
        @SerializedName("campaign")
        public CampaignResponse campaign;
    }
}

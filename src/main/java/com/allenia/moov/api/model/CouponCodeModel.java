/*
 * All three fields are display strings. The discount arrives as ready text rather than a number,
 * so nothing here computes it.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A coupon the user entered and the campaign it belongs to.
 */
public class CouponCodeModel implements Serializable {
    @SerializedName("couponCode")
    public String couponCode;
    @SerializedName("campaignName")
    public String campaignName;
    @SerializedName("discountRatioText")
    public String discountRatioText;
}

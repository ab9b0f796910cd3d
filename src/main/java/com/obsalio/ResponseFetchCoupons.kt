package com.obsalio

import com.obsalio.data.NMCouponDetail
import unnamed.Expose
import unnamed.LookupName

/**
 * Coupon page read from the "cps" field.
 */
class ResponseFetchCoupons : ResponseBase() {

    @Expose
    @LookupName("cps")
    private var coupons: List<NMCouponDetail>? = null

    /**
     * Null when the response holds no "cps" field.
     */
    fun getCoupons(): List<NMCouponDetail>? {
        return coupons
    }
}

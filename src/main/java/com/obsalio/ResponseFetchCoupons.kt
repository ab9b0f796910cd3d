/*
 * Response that carries the coupons of one fetch, read from the "cps" key.
 */
package com.obsalio

import com.obsalio.data.NMCouponDetail
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseFetchCoupons : ResponseBase() {

    @Expose
    @SerializedName("cps")
    private var coupons: List<NMCouponDetail>? = null

    /**
     * Null when the reply has no "cps" key.
     */
    fun getCoupons(): List<NMCouponDetail>? {
        return coupons
    }
}

/*
 * Request for one page of coupons. It sends the page number and page size as "page" and "max" to
 * "/coupon/fetch", and the reply is read as ResponseFetchCoupons.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class RequestFetchCoupons(page: Int, max: Int) : RequestBase(3) {

    @Expose
    @SerializedName("page")
    val page = page

    @Expose
    @SerializedName("max")
    val max = max

    override fun getResponseClass(): Class<out ResponseBase> {
        return ResponseFetchCoupons::class.java
    }

    override fun path(): String {
        return "/coupon/fetch"
    }
}

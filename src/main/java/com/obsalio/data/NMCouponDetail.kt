package com.obsalio.data

import com.google.gson.annotations.Expose as b70
import com.google.gson.annotations.SerializedName as k72

data class NMCouponDetail(
    @b70 @k72("cid") val couponId: String? = null,
    @b70 @k72("name") val name: String? = null,
    @b70 @k72("code") val code: String? = null,
    @b70 @k72("ad") val assignDate: Long? = null,
    @b70 @k72("ed") val expireDate: Long? = null
)

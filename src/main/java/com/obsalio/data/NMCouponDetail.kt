package com.obsalio.data

import unnamed.b70
import unnamed.k72

data class NMCouponDetail(
    @b70 @k72("cid") val couponId: String? = null,
    @b70 @k72("name") val name: String? = null,
    @b70 @k72("code") val code: String? = null,
    @b70 @k72("ad") val assignDate: Long? = null,
    @b70 @k72("ed") val expireDate: Long? = null
)

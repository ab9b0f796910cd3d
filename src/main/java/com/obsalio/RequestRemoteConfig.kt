/*
 * Request for the remote config. It carries the client's current remote config version as "rcv",
 * and the reply is read as ResponseRemoteConfig.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public class RequestRemoteConfig(remoteConfigVersion: String) : RequestBase(3) {

    @Expose
    @SerializedName("rcv")
    private val remoteConfigVersion: String = remoteConfigVersion

    override fun getHttpMethod(): Int {
        // Replaces the HTTP method code inherited from RequestBase with 1, while
        // RequestEmailOptInSet and RequestFetchCoupons keep the inherited one.
        return 1
    }

    override fun getResponseClass(): Class<out ResponseBase> {
        return ResponseRemoteConfig::class.java
    }

    override fun path(): String {
        return "/remote-config/get"
    }
}

/*
 * Request that sends the email subscription flag, serialized as "allowed", to
 * "/user/setEmailSubscribeSdk". The reply is read as ResponseCategoryOptInList.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class RequestEmailOptInSet(allowed: Boolean) : RequestBase(3) {

    @Expose
    @SerializedName("allowed")
    var allowed = false

    init {
        // Copies the constructor argument into the exposed property, which is the value that gets
        // serialized.
        this.allowed = allowed
    }

    override fun getResponseClass(): Class<out ResponseBase> {
        return ResponseCategoryOptInList::class.java
    }

    override fun path(): String {
        return "/user/setEmailSubscribeSdk"
    }
}

package com.obsalio

import java.util.HashMap
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as LookupName

/**
 * Remote config values by key, plus the A/B test assignment.
 */
open class ResponseRemoteConfig : ResponseBase() {

    @Expose
    @LookupName("data")
    val data: HashMap<String, RemoteConfigEntry> = hashMapOf()

    @Expose
    @LookupName("abTestId")
    var abTestId: Int? = null
        private set

    @Expose
    @LookupName("abTestOptionId")
    var abTestOptionId: Int? = null
        private set

}

/*
 * Response to a remote config request: config entries keyed by name under "data", plus optional
 * A/B test ids.
 */
package com.obsalio

import java.util.HashMap
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ResponseRemoteConfig : ResponseBase() {

    @Expose
    @SerializedName("data")
    val data: HashMap<String, RemoteConfigEntry> = hashMapOf()

    /**
     * Null when the reply has no A/B test. The private setter means only Gson fills these values
     * in.
     */
    @Expose
    @SerializedName("abTestId")
    var abTestId: Int? = null
        private set

    @Expose
    @SerializedName("abTestOptionId")
    var abTestOptionId: Int? = null
        private set

}

/*
 * Holds one remote config value as read by Gson, together with its type string mapped to an enum.
 */
package com.obsalio

import com.obsalio.data.RemoteConfigEntryType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RemoteConfigEntry {

    @Expose
    @SerializedName("type")
    private val _type = ""
    /**
     * Computed on every read from the raw string. Any value other than STRING, BOOLEAN or NUMBER,
     * including an absent one, gives UNDEFINED.
     */
    val type: RemoteConfigEntryType
        get() = when (_type) {
            "STRING" -> RemoteConfigEntryType.STRING
            "BOOLEAN" -> RemoteConfigEntryType.BOOLEAN
            "NUMBER" -> RemoteConfigEntryType.NUMBER
            else -> RemoteConfigEntryType.UNDEFINED
        }

    /**
     * Typed Any, so its runtime class depends on how Gson parsed the JSON value.
     */
    @Expose
    @SerializedName("value")
    val value: Any = ""
}

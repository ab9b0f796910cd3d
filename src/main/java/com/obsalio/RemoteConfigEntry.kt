package com.obsalio

import com.obsalio.data.RemoteConfigEntryType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as LookupName

class RemoteConfigEntry {

    @Expose
    @LookupName("type")
    private val _type = ""
    /**
     * Unknown or missing type strings map to UNDEFINED instead of failing.
     */
    val type: RemoteConfigEntryType
        get() = when (_type) {
            "STRING" -> RemoteConfigEntryType.STRING
            "BOOLEAN" -> RemoteConfigEntryType.BOOLEAN
            "NUMBER" -> RemoteConfigEntryType.NUMBER
            else -> RemoteConfigEntryType.UNDEFINED
        }

    @Expose
    @LookupName("value")
    val value: Any = ""
}

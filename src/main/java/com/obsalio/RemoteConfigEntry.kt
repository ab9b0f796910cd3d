package com.obsalio

import com.obsalio.data.RemoteConfigEntryType
import unnamed.Expose
import unnamed.LookupName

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

package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName as LookupName

/**
 * loginFrom defaults to "MOOV"; language must always be given.
 */
data class DropZoneRequest (@LookupName("login_from") private var loginFrom: String = "MOOV",
                            @LookupName("language") private var language: String)

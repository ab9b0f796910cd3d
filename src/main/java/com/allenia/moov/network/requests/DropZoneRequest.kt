/*
 * Gson body with a required language; login_from defaults to MOOV when not passed.
 */
package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName

data class DropZoneRequest (@SerializedName("login_from") private var loginFrom: String = "MOOV",
                            @SerializedName("language") private var language: String)

package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * The token is sent as "mfa_token"; duration is an integer whose unit the code does not fix.
 */
data class MfaResponse(@LookupName("detail") var detail: String,
                       @LookupName("mfa_token") var token: String,
                       @LookupName("duration") var duration: Int)

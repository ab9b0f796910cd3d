/*
 * Gson model of an MFA reply, where the JSON key "mfa_token" maps to token.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class MfaResponse(@SerializedName("detail") var detail: String,
                       @SerializedName("mfa_token") var token: String,
                       @SerializedName("duration") var duration: Int)

/*
 * Holds the server's access and refresh tokens. expiresAt stays 0 until computeExpiresAt turns
 * expiresIn seconds into an absolute epoch-millisecond deadline based on the current clock.
 */
package com.allenia.moov.network.responses

import java.util.Date

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("expires_in")
    val expiresIn: Long
) {
    var expiresAt = 0L

    fun computeExpiresAt(){
        expiresAt = Date().time + (expiresIn*1000)
    }
}

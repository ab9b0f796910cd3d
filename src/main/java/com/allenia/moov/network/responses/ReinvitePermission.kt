/*
 * Maps a JSON object whose permission_approved key holds a boolean.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class ReinvitePermission(
    @SerializedName("permission_approved")
    val permissionApproved: Boolean
)

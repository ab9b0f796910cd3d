/*
 * Server-configured view entry. AutoTracking looks for an entry whose "pt" path equals the shown
 * view path and sends its "sc" short code.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TrackedView : BaseModel() {

    @Expose
    @SerializedName("sc")
    private var shortCode: String? = null

    fun getShortCode(): String? {
        return shortCode
    }

    @Expose
    @SerializedName("pt")
    private var path: String? = null

    fun getPath(): String? {
        return path
    }
}

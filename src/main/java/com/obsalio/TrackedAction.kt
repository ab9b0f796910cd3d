/*
 * Server-configured action entry. AutoTracking matches its "pt" path against the built action path
 * and sends its "sc" short code instead of the path. It also carries an action type under "at".
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TrackedAction : BaseModel() {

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

    @Expose
    @SerializedName("at")
    private var actionType: Int? = null

    fun getActionType(): Int? {
        return actionType
    }
}

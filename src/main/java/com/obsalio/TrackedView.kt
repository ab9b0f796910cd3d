package com.obsalio

import unnamed.Expose
import unnamed.LookupName

/**
 * Server-configured screen path and the short code reported when it is viewed.
 */
class TrackedView : BaseModel() {

    @Expose
    @LookupName("sc")
    private var shortCode: String? = null

    fun getShortCode(): String? {
        return shortCode
    }

    @Expose
    @LookupName("pt")
    private var path: String? = null

    fun getPath(): String? {
        return path
    }
}

package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent

import com.google.gson.annotations.Expose as b70
import com.google.gson.annotations.SerializedName as k72

internal class ShowViewTestEvent : ObsalioEvent() {
    @b70
    @k72("eb")
    private var path: String? = null

    fun setPath(path: String) {
        this.path = path
    }

    override fun eventCode(): String {
        return "n:shvt"
    }
}

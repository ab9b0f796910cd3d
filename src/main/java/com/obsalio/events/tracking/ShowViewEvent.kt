package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent

import com.google.gson.annotations.Expose as b70
import com.google.gson.annotations.SerializedName as k72

internal class ShowViewEvent : ObsalioEvent() {
    @b70
    @k72("ea")
    private var code: String? = null

    fun setCode(code: String) {
        this.code = code
    }

    override fun eventCode(): String {
        return "n:shv"
    }
}

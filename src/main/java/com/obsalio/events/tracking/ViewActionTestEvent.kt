package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent

import com.google.gson.annotations.Expose as b70
import com.google.gson.annotations.SerializedName as k72

internal class ViewActionTestEvent : ObsalioEvent() {
    @b70
    @k72("ed")
    private var actionType: Int? = null

    @b70
    @k72("eb")
    private var path: String? = null

    fun setActionType(actionType: ViewActionType) {
        this.actionType = actionType.value
    }

    fun setPath(path: String) {
        this.path = path
    }

    override fun eventCode(): String {
        return "n:vat"
    }
}

package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent

import com.google.gson.annotations.Expose as b70
import com.google.gson.annotations.SerializedName as k72

internal class ViewActionEvent : ObsalioEvent() {
    @b70
    @k72("ed")
    private var actionType: Int? = null

    @b70
    @k72("ea")
    private var code: String? = null

    fun setActionType(actionType: ViewActionType) {
        this.actionType = actionType.value
    }

    fun setCode(code: String) {
        this.code = code
    }

    override fun eventCode(): String {
        return "n:va"
    }
}

package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c_2

internal class ViewActionEvent : ObsalioEvent() {
    /* Attributes && Parameters */
    @c_2("ea")
    @a
    private var code : String? = null

    @c_2("ed")
    @a
    private var actionType : Int? = null



    /* Implementations */
    override fun eventCode() : String {
        return "n:va"
    }

    /* Methods */
    fun setCode(code : String) {
        this.code = code
    }

    fun setActionType(actionType : ViewActionType) {
        this.actionType = actionType.value
    }
}

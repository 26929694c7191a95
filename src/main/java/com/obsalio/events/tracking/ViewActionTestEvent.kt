package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c_2

internal class ViewActionTestEvent : ObsalioEvent() {
    /* Attributes && Parameters */
    @c_2("eb")
    @a
    private var path : String? = null

    @c_2("ed")
    @a
    private var actionType : Int? = null



    /* Implementations */
    override fun eventCode() : String {
        return "n:vat"
    }

    /* Methods */
    fun setPath(path : String) {
        this.path = path
    }

    fun setActionType(actionType : ViewActionType) {
        this.actionType = actionType.value
    }
}

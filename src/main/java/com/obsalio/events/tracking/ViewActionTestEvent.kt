/*
 * Test variant of the view-action event, with code "n:vat": a path under "eb" identifies the view,
 * and the action type's integer value goes under "ed".
 */
package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class ViewActionTestEvent : ObsalioEvent() {
    /* Attributes && Parameters */
    @SerializedName("eb")
    @Expose
    private var path : String? = null

    @SerializedName("ed")
    @Expose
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

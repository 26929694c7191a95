/*
 * Tracking event "n:va" for an action on a view: setCode fills "ea", and setActionType stores the
 * enum's integer value, so Gson writes a number under "ed".
 */
package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class ViewActionEvent : ObsalioEvent() {
    /* Attributes && Parameters */
    @SerializedName("ea")
    @Expose
    private var code : String? = null

    @SerializedName("ed")
    @Expose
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

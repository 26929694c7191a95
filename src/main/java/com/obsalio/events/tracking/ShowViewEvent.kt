/*
 * Tracking event "n:shv" for a shown view: setCode fills the code field, which Gson writes under
 * "ea" because it is @Expose-marked.
 */
package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class ShowViewEvent : ObsalioEvent() {
    /* Attributes && Parameters */
    @SerializedName("ea")
    @Expose
    private var code : String? = null

    /* Implementations */
    override fun eventCode() : String {
        return "n:shv"
    }

    /* Methods */
    fun setCode(code : String) {
        this.code = code
    }
}

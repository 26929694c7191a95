/*
 * Test counterpart of the shown-view event, with code "n:shvt"; it carries a path set through
 * setPath and serialized under "eb" instead of a code.
 */
package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class ShowViewTestEvent : ObsalioEvent() {
    /* Attributes && Parameters */
    @SerializedName("eb")
    @Expose
    private var path : String? = null

    /* Implementations */
    override fun eventCode() : String {
        return "n:shvt"
    }

    /* Methods */
    fun setPath(path : String) {
        this.path = path
    }
}

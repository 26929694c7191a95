package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c_2

internal class ShowViewTestEvent : ObsalioEvent() {
    /* Attributes && Parameters */
    @c_2("eb")
    @a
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

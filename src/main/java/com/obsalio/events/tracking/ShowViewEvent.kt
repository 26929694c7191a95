package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c_2

internal class ShowViewEvent : ObsalioEvent() {
    /* Attributes && Parameters */
    @c_2("ea")
    @a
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

package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent
import k3.a
import k3.c_2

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

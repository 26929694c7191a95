package com.oblelia.oblelia_mobile_android.vo.bulletin

import com.google.gson.annotations.SerializedName

data class BulletinDateData(
    @SerializedName("date") var date: String,
    @SerializedName("ct") var count: Int,
    var check: Boolean = false
) {
    /**
     * The no-argument form gives an empty date and count -1, which differs from a real zero.
     */
    constructor(): this("", -1)

    /** The selection flag in the setter form the date filter clicks call. */
    @JvmName("setCheckValue")
    fun setCheck(value: Boolean) { check = value }
}

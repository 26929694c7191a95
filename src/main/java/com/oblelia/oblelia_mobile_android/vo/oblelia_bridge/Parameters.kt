/*
 * Command payload; only isEmpty and prizes have defaults, false and null.
 */
package com.oblelia.oblelia_mobile_android.vo.oblelia_bridge

data class Parameters(
    val id: String?,
    val title: String?,
    val returnUrl: String?,
    val isEmpty: Boolean? = false,
    val prizes: List<ScratchItemPrize>? = null,
    val couponId: Int?)

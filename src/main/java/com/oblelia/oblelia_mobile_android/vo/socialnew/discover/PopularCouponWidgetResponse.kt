/*
 * One popular-coupon widget item that joins a ProfileData player with a WidgetCouponResponse.
 * Without SerializedName annotations, the JSON keys must match the property names.
 */
package com.oblelia.oblelia_mobile_android.vo.socialnew.discover

import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.ProfileData

data class PopularCouponWidgetResponse (
    val id                                 : String,
    val type                               : Int,
    val time                               : Long,
    val player                             : ProfileData,
    val coupon                             : WidgetCouponResponse,
    val event                              : WidgetEventResponse?
)

/*
 * Wraps a single information text in a Serializable value.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

import java.io.Serializable

data class CouponInformation(
    val informationText: String
) : Serializable

/*
 * Pairs two countdown values with the string resource shown beside each, as Campaign.timeBox
 * builds them.
 */
package com.oblelia.oblelia_mobile_android.vo.campaign

import androidx.annotation.StringRes
import java.io.Serializable

data class TimeBox(
    val primaryTime: String,
    @StringRes val primaryTimeText: Int,
    val secondaryTime: String,
    @StringRes val secondaryTimeText: Int
): Serializable

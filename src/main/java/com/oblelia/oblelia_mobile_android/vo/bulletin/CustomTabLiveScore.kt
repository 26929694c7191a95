/*
 * Pairs a date string with a day string.
 */
package com.oblelia.oblelia_mobile_android.vo.bulletin

data class CustomTabLiveScore(val date: String, val day: String)

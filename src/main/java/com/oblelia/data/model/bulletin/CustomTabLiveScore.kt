/*
 * Pairs a date string with a day label, both fixed once built.
 */
package com.oblelia.data.model.bulletin

data class CustomTabLiveScore(
    val date: String,
    val day: String
)

/*
 * Pairs two nullable strings, a type and a value; either may be null.
 */
package com.oblelia.oblelia_mobile_android.vo.scratch_card

data class ResultCardImage(
    val type: String?,
    val value: String?
)

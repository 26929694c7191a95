/*
 * Carries one live prize record; the amount is kept as text, and every field may be null.
 */
package com.oblelia.oblelia_mobile_android.vo.other_game

data class OtherGameLivePrize(
    val username: String?,
    val amount: String?,
    val name: String?,
    val redirectUrl : String?,
    val slug: String?,
    val givendate: Long?
)

/*
 * Wraps the single non-null game slug that is sent when asking for a game token.
 */
package com.oblelia.oblelia_mobile_android.vo.other_game

data class OtherGameTokenRequest(
    val gameSlug: String
)

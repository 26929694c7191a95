/*
 * Bundles live prizes, last-played games and the full game list; each list may be null.
 */
package com.oblelia.oblelia_mobile_android.vo.other_game

data class OtherGameDashboard(
    val livePrizes: List<OtherGameLivePrize>?,
    val lastPlayedGames: List<OtherGameContent>?,
    val games: List<OtherGameContent>?,
)

/*
 * Pairs a league code with a league name; both are required strings.
 */
package com.oblelia.oblelia_mobile_android.vo

data class LiveResultSection(
    val leagueCode:String, val leagueName:String
)

package com.oblelia.oblelia_mobile_android.util

/** The analytics labels under the name some screens use. */
typealias AnalyticsKey = AnalyticsLabel

/** "Country - League" as the analytics items name a selection's league. */
fun formatCountryAndLeague(countryName: String, leagueName: String): String =
    AppUtils.formatLeagueTitle(countryName, leagueName)

/** The same labels under the name the feed actions use. */
typealias AnalyticsTag = AnalyticsLabel

/** The server error text reader under the name the kings screen injects it by. */
typealias ErrorParser = ErrorMessageResolver

/** The league text of an analytics item ("Country - League"). */
object FormatUtils {
    @JvmStatic
    fun leagueText(countryName: String, leagueName: String): String = AppUtils.formatLeagueTitle(countryName, leagueName)
}


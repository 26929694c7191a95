package com.oblelia.oblelia_mobile_android.util

/** The analytics labels under the name some screens use. */
typealias AnalyticsKey = AnalyticsLabel

/** "Country - League" as the analytics items name a selection's league. */
fun formatCountryAndLeague(countryName: String, leagueName: String): String =
    AppUtils.formatLeagueTitle(countryName, leagueName)

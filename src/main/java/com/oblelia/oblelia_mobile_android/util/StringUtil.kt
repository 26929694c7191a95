package com.oblelia.oblelia_mobile_android.util

/** Texts of the live results headers. */
object StringUtil {
    /** A league section's title: its country and its name, e.g. "England - Premier League". */
    @JvmStatic
    fun leagueTitle(countryName: String?, leagueName: String?): String =
        listOfNotNull(countryName?.takeIf { it.isNotBlank() }, leagueName?.takeIf { it.isNotBlank() }).joinToString(" - ")
}

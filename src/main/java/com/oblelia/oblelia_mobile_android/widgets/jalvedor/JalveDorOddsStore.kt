package com.oblelia.oblelia_mobile_android.widgets.jalvedor

/** The slip's counts of long-term and player odds that the sheet's odds-info rows show (null: row hidden). */
object JalveDorOddsStore {
    class Info(var longTermCount: Int? = null, var playerOddCount: Int? = null)

    @JvmField
    var info = Info()
}

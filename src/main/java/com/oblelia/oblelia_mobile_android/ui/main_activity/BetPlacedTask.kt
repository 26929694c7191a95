package com.oblelia.oblelia_mobile_android.ui.main_activity

/** After a bet was placed: the slip shows its played state (as for a played coupon). */
internal class BetPlacedTask(
    private val activity: MainActivity,
    private val betCount: Int,
    private val matchCount: Int,
    private val status: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        MainActivityTask(activity, 10).run()
    }
}

package com.oblelia.oblelia_mobile_android.widgets.jalvedor

/** Told by the bet-slip sheet about its exchanges with the server (the main screen sets it). */
interface JalvedorBridge {
    /** The player accepted the changed odds: play the slip as [couponCount] coupons. */
    fun onAcceptAndPlay(couponCount: Int, acceptChanges: Boolean) {}
}

package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity

/** Opens the bulletin of one event type through the main screen's deep link. */
object BulletinTypeOpener {
    /**
     * The main screen builds the football bulletin's link (live or pre-match, by whether live
     * events exist) and posts it; its path is pointed at [slug] before the posted task reads it.
     */
    @JvmStatic
    fun openBulletin(eventTypeId: Int, activity: MainActivity, slug: String) {
        activity.openFootballBulletin()
        activity.intent.data = activity.intent.data?.buildUpon()?.path("/$slug")?.build()
    }
}

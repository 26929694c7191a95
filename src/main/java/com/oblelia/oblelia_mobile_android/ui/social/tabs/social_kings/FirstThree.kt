/*
 * Holds the top three SocialBestsResult entries as a DataHolder; any of the three may be null.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import app.deeplink2.DataHolder
import com.oblelia.data.model.socialnew.kings.SocialBestsResult

data class FirstThree(
    val first: SocialBestsResult?,
    val second: SocialBestsResult?,
    val third: SocialBestsResult?
) : DataHolder()

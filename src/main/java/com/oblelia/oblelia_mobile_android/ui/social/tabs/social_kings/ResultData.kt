/*
 * Wraps a single non-null SocialBestsResult as a DataHolder.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import app.deeplink2.DataHolder
import com.oblelia.data.model.socialnew.kings.SocialBestsResult

data class ResultData(
    val data: SocialBestsResult
) : DataHolder()

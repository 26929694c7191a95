package com.oblelia.oblelia_mobile_android.ui.social_fragment

import com.oblelia.data.model.socialFeed.SocialFeedEvent

/** A feed screen that tells whether an event of a feed row has an odd on the bet slip. */
interface SocialFeedEventHandler {
    fun isEventSelected(event: SocialFeedEvent): Boolean
}

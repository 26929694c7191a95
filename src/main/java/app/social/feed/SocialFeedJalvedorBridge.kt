package app.social.feed

/** The feed rows' link to the bet slip (a feed screen: isEventInJalveDor, onEventClick), as the odds rows name it. */
typealias SocialFeedJalvedorBridge = com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedCallbacks

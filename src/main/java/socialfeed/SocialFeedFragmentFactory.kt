package socialfeed

/** The feed screens' factory under the package these callers import. */
typealias SocialFeedFragmentFactory = com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragmentFactory

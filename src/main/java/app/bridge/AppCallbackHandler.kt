package app.bridge

import android.text.TextUtils
import android.util.Log
import app.analytics.AnalyticsEvents
import app.binding.SocialBestsBinding
import app.social.feed2.SocialFeedFragment
import app.quavenix.SocialTab
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import app.listeners.BulletinEventListener
import app.social.feed.QuaveNixFragment

/**
 * Each method casts target to the type it needs, so an instance serves only the methods that match
 * what it was built with. Any other call throws, and so does every such call on the no-argument
 * instance, where target is null. The roles that R8 merged in from libraries (encoders, call
 * adapters, Huawei location and Wi-Fi scans, profile installer results) are left to those libraries.
 */
class AppCallbackHandler(var target: Any?) : BulletinEventListener {

    constructor() : this(null)

    /**
     * Analytics goes out only for filterId "12" or "1", and navigation is decided afterwards.
     * subFilterId "5" is checked first and wins over the filterId "17" rule.
     */
    override fun onEmptyStateClick(isFromTopTab: Boolean) {
        val socialFeedFragment = target as SocialFeedFragment
        val filterId = socialFeedFragment.filterId
        if (filterId == "12") {
            AnalyticsEvents.sendCustomEvent(
                socialFeedFragment.requireContext(),
                listOf(AnalyticsLabel.SOCIAL, AnalyticsLabel.SOCIAL_COUPONS, AnalyticsLabel.ALL, AnalyticsLabel.EMPTY_STATE),
                AnalyticsLabel.CLICKED_BUTTON,
                AnalyticsLabel.LABEL_GO_TO_BULLETIN
            )
        } else if (filterId == "1") {
            AnalyticsEvents.sendCustomEvent(
                socialFeedFragment.requireContext(),
                listOf(AnalyticsLabel.SOCIAL, AnalyticsLabel.SOCIAL_COUPONS, AnalyticsLabel.POPULAR_COUPONS, AnalyticsLabel.EMPTY_STATE),
                AnalyticsLabel.CLICKED_BUTTON,
                AnalyticsLabel.LABEL_GO_TO_BULLETIN
            )
        }
        if (socialFeedFragment.subFilterId == "5") {
            if (!isFromTopTab) {
                val mainActivity = socialFeedFragment.activity as MainActivity
                val socialViewModel = mainActivity.socialViewModel
                socialViewModel.selectTab(SocialTab.TAB_DISCOVER.tabUrl, "kesfet", false)
                mainActivity.navigateToTab(1)
                return
            }
            // From the top tab, a host that isn't MainActivity leaves the click with no
            // navigation.
            val fragmentActivity = socialFeedFragment.activity
            val mainActivity = fragmentActivity as? MainActivity
            if (mainActivity != null) {
                mainActivity.socialViewModel.selectTab(SocialTab.TAB_SOCIAL_COUPONS.tabUrl, "yorumlar", false)
                mainActivity.navigateToTab(1)
                return
            }
            return
        }
        // For any filterId but "17", a click outside the top tab switches the parent's tab layout,
        // while a click from the top tab opens the bulletin.
        if (socialFeedFragment.filterId != "17") {
            if (!isFromTopTab) {
                val parentFragment = socialFeedFragment.parentFragment
                (((parentFragment as QuaveNixFragment).binding as SocialBestsBinding).tabLayout).getTabAt(1)?.select()
                return
            } else {
                val mainActivity2 = socialFeedFragment.activity as MainActivity
                mainActivity2.openBulletinDeepLink()
                return
            }
        }
        // filterId "17" reverses the top-tab handling: the bulletin opens from outside the top
        // tab, and the social coupons tab opens from inside it.
        if (!isFromTopTab) {
            val mainActivity3 = socialFeedFragment.activity as MainActivity
            mainActivity3.openBulletinDeepLink()
            return
        }
        val fragmentActivity2 = socialFeedFragment.activity
        val mainActivity = fragmentActivity2 as? MainActivity
        if (fragmentActivity2 is MainActivity) {
            mainActivity?.openSocialCouponsTab()
        }
    }
}

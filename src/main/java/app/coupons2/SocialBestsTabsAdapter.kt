package app.coupons2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.coupon.filter.CouponFilterType
import app.evtavio.EvtaVioFragment
import app.miralix.MiraLixFragment
import androidx.core.os.bundleOf
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsFragment
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment

/**
 * A pager of tabs: the my-bets screen's coupon families (sports bets, pools, games of chance),
 * each shown by its own list screen, or the kings club's rankings (by filter id); [titles] names them in the same order.
 */
class SocialBestsTabsAdapter(
    fragmentManager: FragmentManager,
    val tabs: List<Any?>,
    private val titles: List<String?> = emptyList()
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** The pages, one per tab. */
    val pages: List<Any?> get() = tabs

    fun getTabTitle(position: Int): String = titles.getOrNull(position) ?: tabs[position].toString()

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence = getTabTitle(position)

    override fun getItem(position: Int): Fragment = when (tabs[position]) {
        CouponFilterType.SPOR_TOTO -> EvtaVioFragment()
        CouponFilterType.GAME_OF_CHANCES -> MiraLixFragment()
        is Int -> KingsFragment().apply { arguments = bundleOf(KingsFragment.ARG_FILTER_ID to tabs[position]) }
        else -> MyCouponsTabsFragment()
    }
}

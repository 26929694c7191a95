/*
 * Supplies the seven pages of a fragment pager. It picks each page's fragment by matching the
 * position against SocialTab ordinals and takes each title from that tab's string resource. Two
 * pages get a filter list in their arguments, found by matching the tab's url against the lists
 * passed in. Every fragment that getItem creates is added to fragments, and destroyItem removes it
 * again, so the list tracks pages between creation and destruction.
 */
package app.social4

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.quavenix.SocialTab
import app.social3.SocialFeedsFragment
import app.social.feed.QuaveNixFragment
import app.social.filter.SocialBestsFragment
import app.discover.fragments.ReferralScreen
import com.oblelia.data.model.social.filter_list.EvleTiaList
import com.oblelia.data.util.StringResourceProvider
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialBestsFragment as SocialKingsFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment
import java.util.ArrayList

class QuaveNixAdapter(
    fm: FragmentManager,
    val quaveNixFilterList: List<EvleTiaList>,
    val stringResourceProvider: StringResourceProvider
) : FragmentStatePagerAdapter(fm) {
    val fragments = ArrayList<BaseFragment<*>>()

    /**
     * The count is fixed, but getPageTitle indexes SocialTab.values() directly and getItem throws
     * for a position that matches none of its seven tabs.
     */
    override fun getCount() = 7

    override fun getPageTitle(position: Int): CharSequence =
        stringResourceProvider.getString(SocialTab.values()[position].tabNameResource)

    override fun getItem(position: Int): Fragment {
        // Positions are compared with enum ordinals, so reordering SocialTab changes which
        // fragment appears on which page.
        val fragment: BaseFragment<*> = when {
            position == SocialTab.TAB_MY_CIRCLE.ordinal -> {
                val listName = SocialTab.TAB_MY_CIRCLE.findFilterList()
                SocialFeedsFragment().apply {
                    arguments = bundleOf("ARG_FILTER_LIST" to listName)
                }
            }
            position == SocialTab.TAB_DISCOVER.ordinal -> ReferralScreen().apply {
                arguments = Bundle()
            }
            position == SocialTab.TAB_SOCIAL_COUPONS.ordinal -> QuaveNixFragment()
            position == SocialTab.TAB_AUTHORS_CLUB.ordinal -> SocialBestsFragment()
            position == SocialTab.TAB_KINGS_CLUB.ordinal -> SocialKingsFragment()
            position == SocialTab.TAB_MOST_WINNINGS.ordinal -> {
                val listName = SocialTab.TAB_MOST_WINNINGS.findFilterList()
                MostWinningsFragment().apply {
                    arguments = bundleOf("LIST_NAME_MOST_WINNINGS" to listName)
                }
            }
            position == SocialTab.TAB_POPULAR_BETS.ordinal -> PopularBetsFragment()
            else -> throw IllegalStateException()
        }
        addFragment(fragment)
        return fragment
    }

    fun addFragment(fragment: BaseFragment<*>) {
        fragments.add(fragment)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the fragment that getItem returned. It is removed by equality before the
        // superclass tears it down.
        fragments.remove(`object`)
        super.destroyItem(container, position, `object`)
    }

    /**
     * singleOrNull gives null when no list or more than one list has the tab's url, so the
     * argument put in the bundle can be null.
     */
    fun SocialTab.findFilterList(): EvleTiaList? =
        quaveNixFilterList.singleOrNull { list -> list.url == this.url }

}

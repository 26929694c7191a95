/*
 * Supplies one pager page per tab: the first tab gets an AuthorsFragment and every other tab a
 * SocialFeedFragment, each titled by its tab name. saveState returns null and getItemPosition
 * returns POSITION_NONE. As a result, no page state is kept, and each notifyDataSetChanged makes
 * the pager rebuild every page.
 */
package social.ui

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.social.authors.AuthorsFragment
import com.oblelia.data.model.social.filter_list.EvleTiaListDataTab
import social.SocialFeedFragment

class EvleTiaTabsAdapter(
    fm: FragmentManager,
    val tabs: ArrayList<EvleTiaListDataTab>
) : FragmentStatePagerAdapter(fm) {

    val createdFragments = arrayListOf<Fragment>()

    override fun getItemPosition(item: Any) = POSITION_NONE

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int) = tabs[position].name

    override fun saveState() = null

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        /* NO OP */
    }

    /**
     * Every fragment built here is appended to createdFragments, and recreated pages are appended
     * again.
     */
    override fun getItem(position: Int) =
        when (position) {
            0 -> AuthorsFragment.getInstance(tabs[position])
            else -> SocialFeedFragment.getInstance(tabs[position])
        }.also {
            createdFragments.add(it)
        }
}

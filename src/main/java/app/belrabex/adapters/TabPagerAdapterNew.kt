package app.belrabex.adapters

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The pool screen's pages, each with its title's string resource. A title is read through its
 * page, so it is null until the page is attached.
 */
class TabPagerAdapterNew(fm: FragmentManager, private val pages: List<Pair<Fragment, Int>>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position].first

    @StringRes
    fun titleRes(position: Int): Int = pages[position].second

    override fun getPageTitle(position: Int): CharSequence? =
        pages[position].first.context?.getString(titleRes(position))
}

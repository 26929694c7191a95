/*
 * Feeds a two-page pager: page 0 is a new BelrabexPlayFragment titled by R.string.bulletin, and
 * page 1 is a new BelrabexResultsFragment titled by R.string.bulletin2. Titles are fetched through
 * the injected StringResourceProvider. FragmentStatePagerAdapter decides when getItem is called,
 * and each call builds a fresh fragment.
 */
package app.belrabex.adapter

import com.oblelia.oblelia_mobile_android.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.belrabex.BelrabexPlayFragment
import app.belrabex.BelrabexResultsFragment
import com.oblelia.data.util.StringResourceProvider

class TabsPagerAdapter(
    fm: FragmentManager,
    private val resourceProvider: StringResourceProvider
) : FragmentStatePagerAdapter(fm) {

    /**
     * Must match the branches in getItem and getPageTitle, which throw for any position other than
     * 0 or 1.
     */
    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> BelrabexPlayFragment()
            1 -> BelrabexResultsFragment()
            else -> throw RuntimeException("Illegal position exception")
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> resourceProvider.getString(R.string.bulletin)
            1 -> resourceProvider.getString(R.string.bulletin2)
            else -> throw RuntimeException("Illegal position exception")
        }
    }
}

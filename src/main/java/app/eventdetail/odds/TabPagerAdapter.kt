/*
 * Pages between exactly two fragments; fragments must be assigned before the pager asks for items,
 * and position 0 maps to the first, any other to the second.
 */
package app.eventdetail.odds

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

class TabPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    lateinit var fragments: ArrayList<Fragment>

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) fragments[0] else fragments[1]
    }
}

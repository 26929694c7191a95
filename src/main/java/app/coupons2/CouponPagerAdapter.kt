/*
 * Builds one PlayedCouponsFragment per filter tab, passing the tab's name and state as the "name"
 * and "type" arguments. Page titles come from the same tab list.
 */
package app.coupons2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.PlayedCouponsFragment
import app.coupon.filter.EvtaVioCouponFilterTab

class CouponPagerAdapter(fragmentManager: FragmentManager, val items: List<EvtaVioCouponFilterTab>) :
    FragmentStatePagerAdapter(fragmentManager) {

    var playedCount = 0

    override fun getItem(position: Int): Fragment {
        // A position outside items gives a null tab, so the fragment gets empty name and type
        // strings.
        val tab = items.getOrNull(position)
        val name = tab?.name.orEmpty()
        val type = tab?.state.orEmpty()
        return PlayedCouponsFragment().apply {
            arguments = Bundle().apply {
                putString("name", name)
                putString("type", type)
            }
        }
    }

    override fun getCount(): Int = items.count()

    override fun getPageTitle(position: Int): String {
        val tab = items.getOrNull(position)
        // Only the Played tab shows the count, and only while playedCount is positive: a count of
        // 3 gives "Name (3)", and 0 leaves just the name.
        return if (CouponCategory.Played.code == tab?.state && playedCount > 0)
            "${tab?.name} ($playedCount)"
        else
            tab?.name.orEmpty()
    }
}

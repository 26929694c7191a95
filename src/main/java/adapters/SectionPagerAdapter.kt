package adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a ViewPager2 inside [fragment]: one page per entry of [fragments]. */
class SectionPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var fragments: List<Fragment> = emptyList()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}

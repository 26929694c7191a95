package adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pager pages of a screen: one page per fragment of [fragments], in that order. */
class SectionPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var fragments: List<Fragment> = emptyList()

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}

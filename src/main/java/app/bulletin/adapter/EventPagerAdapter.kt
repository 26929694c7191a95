package app.bulletin.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment
import com.oblelia.oblelia_mobile_android.vo.EventType

/**
 * The pre-match bulletin's pages: page 0 shows the events as the bulletin, page 1 as a list. There
 * are no pages until the event types have arrived.
 */
class EventPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /** The pages of [fragment] (its child fragments, its lifecycle), as FragmentStateAdapter(fragment). */
    constructor(fragment: androidx.fragment.app.Fragment) : this(fragment.childFragmentManager, fragment.lifecycle)

    private var eventTypes: List<EventType> = emptyList()

    fun submitList(types: List<EventType>?) {
        eventTypes = types.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (eventTypes.isEmpty()) 0 else 2

    override fun createFragment(position: Int): Fragment =
        BulletinListFragment().apply { arguments = bundleOf("bulletin_view" to (position == 0)) }
}

package fullscreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.fragments3.BulletinContainerFragment
import app.fragments3.BulletinFragment
import app.fragments3.DashboardFragment
import app.fragments3.SocialContainerFragment
import app.fragments3.EventDetailsFragment
import app.fragments3.MainContainerFragment
import app.fragments3.MyCouponsContainerFragment

/**
 * The main screen's pages, one tab host per navigation-bar index: 0 Home, 1 Social, 2 My bets,
 * 3 My account, 4 Live bulletin, 5 Pre-match bulletin. A tab's tag is its host's class name, the
 * key TabNavigator knows it by.
 */
class MainPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val tabs: List<Class<out Fragment>> = listOf(
        DashboardFragment::class.java,
        SocialContainerFragment::class.java,
        MyCouponsContainerFragment::class.java,
        EventDetailsFragment::class.java,
        BulletinFragment::class.java,
        BulletinContainerFragment::class.java
    )

    /** Index 99 is the full-screen host over the tabs. */
    fun tagAt(index: Int): String = if (index in tabs.indices) tabs[index].name else MainContainerFragment::class.java.name

    fun createTab(index: Int): String = tagAt(index)

    override fun getCount() = tabs.size

    override fun getItem(position: Int): Fragment = tabs[position].getDeclaredConstructor().newInstance()
}

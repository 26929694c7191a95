package tabs

import app.fragments3.BulletinContainerFragment
import tabs.navigation.BaseTabFragment

/** The pre-match bulletin tab's host, under the name the bulletin screens use. */
typealias PreEventListTabContainer = BulletinContainerFragment

/** A tab host (as opposed to a screen inside one). */
typealias TabHostNavigator = BaseTabFragment<*>

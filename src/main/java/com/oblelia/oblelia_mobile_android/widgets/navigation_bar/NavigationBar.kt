/*
 * Builds a bottom navigation bar of five items plus a pop-up events tab with a dimming panel
 * behind it, and turns taps into tab indices for a NavigationListener. Taps land in onClick, which
 * does one of three things: it refreshes the tab that is already selected, passes the events and
 * account items to handleItemClick without moving the highlight, or moves the highlight and then
 * calls handleItemClick. handleItemClick reports indices, sends analytics and opens the events tab
 * only for the events item. The live and prematch choices come back through
 * EventsTabClickListener. Every path updates the shared currentSelectedItem and
 * currentSelectedItemIndex.
 */
package com.oblelia.oblelia_mobile_android.widgets.navigation_bar

import androidx.core.content.ContextCompat
import app.analytics.AnalyticsEvents
import app.profile.DisplayedProfile
import app.ui.ViewActionRunnable
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.OnClickListener
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.CATEGORY_BOTTOM_NAVIGATION
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.CATEGORY_BULLETIN
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.CLICKED_BUTTON
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.LABEL_DASHBOARD
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.LABEL_LIVE_BULLETIN
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.LABEL_MY_ACCOUNT
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.LABEL_MY_BETS
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.LABEL_PREMATCH_BULLETIN
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.LABEL_SOCIAL
import com.oblelia.oblelia_mobile_android.widgets.navigation_bar.navigation_bar_item.NavigationBarAccountItem
import app.extensions.ViewInflater

class NavigationBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), OnClickListener,
    EventsTabClickListener {
    private lateinit var home: NavigationItem
    private lateinit var social: NavigationItem
    private lateinit var events: NavigationItem
    private lateinit var myCoupons: NavigationItem
    private lateinit var myAccount: NavigationItem
    private lateinit var eventsTab: NavigationBarEventsView
    private lateinit var panelDim: View
    /**
     * The highlighted item. It starts as home, becomes events only through a bulletin choice, and
     * becomes myAccount only on a signed-in account tap.
     */
    private lateinit var currentSelectedItem: NavigationItem
    private var navigationListener: NavigationListener? = null
    /**
     * Last index reported for a real tab change: 0 home, 1 social, 2 my coupons, 3 account, 4
     * live, 5 prematch. Tapping events or a signed-out account leaves it unchanged.
     */
    var currentSelectedItemIndex: Int = DEFAULT_INDEX
        private set

    init {
        // Inflating and binding must come before the icon, title and listener steps, because those
        // read the lateinit item fields; reading one earlier throws
        // UninitializedPropertyAccessException.
        ViewInflater.inflateView(this, R.layout.view_navigation_bar, true)
        // Lets the children of this bar draw outside their own bounds.
        clipChildren = false
        bindViews()
        setBackgrounds()
        setNavigationTitles()
        setClickListeners()
        // setClickListeners has already called home.select(), so this keeps the field in step with
        // the highlighted item.
        currentSelectedItem = home
        eventsTab.setEventsTabClickListener(this)
    }

    private fun bindViews() {
        home = findViewById(R.id.navigation_item_home)
        social = findViewById(R.id.navigation_item_social)
        events = findViewById(R.id.navigation_item_events)
        myCoupons = findViewById(R.id.navigation_item_my_bets)
        myAccount = findViewById(R.id.navigation_item_my_account)
        eventsTab = findViewById(R.id.events_tab)
        panelDim = findViewById(R.id.panel_dim)
    }

    private fun setBackgrounds() {
        home.setIcon(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_navigation_home_off
            ),
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_navigation_home_on
            )
        )
        social.setIcon(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_navigation_social_off
            ),
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_navigation_social_on
            )
        )
        events.setIcon(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_navigation_bulletin_off
            ),
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_navigation_bulletin_on
            )
        )
        myCoupons.setIcon(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_navigation_my_bets_off
            ),
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_navigation_my_bets_on
            )
        )
        myAccount.setIcon(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_navigation_my_account_off
            ),
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_navigation_my_account_off
            )
        )
    }

    private fun setNavigationTitles() {
        home.setTitle(resources.getString(R.string.navigation_bar_item_home))
        social.setTitle(resources.getString(R.string.navigation_bar_item_social))
        events.setTitle(resources.getString(R.string.navigation_bar_item_events))
        myCoupons.setTitle(resources.getString(R.string.navigation_bar_item_coupon))
        myAccount.setTitle(resources.getString(R.string.navigation_bar_item_profile))
    }

    private fun setClickListeners() {
        home.setClickListener(this)
        social.setClickListener(this)
        events.setClickListener(this)
        myCoupons.setClickListener(this)
        myAccount.setClickListener(this)
        // Tapping the dim panel behind the open events tab closes the tab, and closing it also
        // lowers the bar's elevation.
        panelDim.setOnClickListener { setEventsTabVisible(false) }
        home.select()
    }

    /**
     * The cast throws ClassCastException if the layout's account item is not a
     * NavigationBarAccountItem. setAuth, setAvatar, setBalance, setNotificationCount and
     * handleItemClick make the same cast.
     */
    private fun setProfile(profile: DisplayedProfile?) {
        val item = this.myAccount as NavigationBarAccountItem
        item.setProfile(profile)
    }

    /**
     * Maps an outside index onto the same entry points a user takes: 0 to 3 call the item's
     * click(), and 4 and 5 pick a bulletin directly. Any other value, 6 included, does nothing.
     * Index 2 is my coupons, which matches handleItemClick.
     */
    fun selectItem(selectedTabIndex: Int) {
        when (selectedTabIndex) {
            0 -> this.home.click()
            1 -> this.social.click()
            2 -> this.myCoupons.click()
            3 -> this.myAccount.click()
            4 -> selectLiveBulletin()
            5 -> selectPrematchBulletin()
            else -> {}
        }
    }

    fun handleItemClick(view: View) {
        // Blocks repeated taps on the item for a second
        view.isEnabled = false
        view.postDelayed(ViewActionRunnable(9, view), 1000)
        // Home, social and my coupons only report and log here, because onClick has already moved
        // their highlight before calling in.
        if (view == home) {
            currentSelectedItemIndex = 0
            if (navigationListener != null) {
                navigationListener!!.onTabSelected(0)
            }

            AnalyticsEvents.sendCustomEvent(
                context,
                listOf(CATEGORY_BOTTOM_NAVIGATION), CLICKED_BUTTON, LABEL_DASHBOARD
            )
        } else if (view == social) {
            currentSelectedItemIndex = 1
            if (navigationListener != null) {
                navigationListener!!.onTabSelected(1)
            }

            AnalyticsEvents.sendCustomEvent(
                context,
                listOf(CATEGORY_BOTTOM_NAVIGATION), CLICKED_BUTTON, LABEL_SOCIAL
            )
        } else if (view == events) {
            // Events reports nothing. It raises the bar and clears both bulletin choices so the
            // tab opens with neither marked, and the real choice arrives later through
            // selectLiveBulletin or selectPrematchBulletin.
            elevation = resources.getDimension(R.dimen.navigation_bar_parent_elevation)
            deselectTabButtons()
        } else if (view == myCoupons) {
            currentSelectedItemIndex = 2
            if (navigationListener != null) {
                navigationListener!!.onTabSelected(2)
            }

            AnalyticsEvents.sendCustomEvent(
                context,
                listOf(CATEGORY_BOTTOM_NAVIGATION), CLICKED_BUTTON, LABEL_MY_BETS
            )
        } else if (view == myAccount) {
            // A signed-out tap keeps the current highlight and index and sends 6 to the listener.
            // Only a signed-in tap moves the highlight here and reports 3.
            if ((this.myAccount as NavigationBarAccountItem).isAuthenticated) {
                currentSelectedItem.deselect()
                currentSelectedItem = myAccount
                myAccount.select()
                if (navigationListener != null) {
                    navigationListener!!.onTabSelected(3)
                }

                AnalyticsEvents.sendCustomEvent(
                    context,
                    listOf(CATEGORY_BOTTOM_NAVIGATION),
                    CLICKED_BUTTON,
                    LABEL_MY_ACCOUNT
                )
                // The index is set after the listener call, so onTabSelected(3) runs while
                // currentSelectedItemIndex still holds the previous value.
                currentSelectedItemIndex = 3
            } else {
                if (navigationListener != null) {
                    navigationListener!!.onTabSelected(6)
                }
            }
        }

        // Any view passed in that is not a NavigationItem throws here. Every tap except events
        // ends by closing the events tab.
        val selectedView = view as NavigationItem
        setEventsTabVisible(selectedView == events)
    }

    /** After a logout: the bar drops the user's profile. */
    fun reset() = clearProfile()

    /**
     * Marks the account item signed out and clears its profile. reset calls this.
     */
    fun clearProfile() {
        setAuth(false)
        setProfile(null)
    }

    /**
     * The counterpart of clearProfile: it marks the account item signed in, then fills in its
     * avatar and profile state from the response.
     */
    fun bindProfile(profileResponse: MyProfileData) {
        setAuth(true)
        setAvatar(profileResponse.getAvatar())
        setProfile(profileResponse.toProfileState())
    }

    override fun onClick(v: View) {
        // Tapping the already selected item refreshes its tab
        if (v == currentSelectedItem) {
            // Re-tapping home, social, my coupons or account asks the listener to refresh.
            // Re-tapping events, which is only selected after a bulletin choice, just raises the
            // bar, and the call below reopens the tab.
            if (v == home) {
                if (navigationListener != null) {
                    navigationListener!!.refreshCurrentTab()
                }
            } else if (v == social) {
                if (navigationListener != null) {
                    navigationListener!!.refreshCurrentTab()
                }
            } else if (v == events) {
                elevation = resources.getDimension(R.dimen.navigation_bar_parent_elevation)
            } else if (v == myCoupons) {
                if (navigationListener != null) {
                    navigationListener!!.refreshCurrentTab()
                }
            } else if (v == myAccount) {
                if (navigationListener != null) {
                    navigationListener!!.refreshCurrentTab()
                }
            }

            setEventsTabVisible(currentSelectedItem == events)
        } else if (v == events || v == myAccount) {
            handleItemClick(v)
        } else {
            // Example: home is selected and social is tapped. Home is deselected, social is
            // selected, and handleItemClick then reports 1.
            currentSelectedItem.deselect()
            currentSelectedItem = v as NavigationItem
            currentSelectedItem.select()
            handleItemClick(v)
        }
    }

    /**
     * Clears the selected state of all five bulletin views, so neither tab looks chosen.
     */
    private fun deselectTabButtons() {
        val binding = eventsTab.binding
        binding.LiveEventTabCountText.isSelected = false
        binding.LiveEventTabText.isSelected = false
        binding.LiveEventTab.isSelected = false
        binding.PrematchEventTab.isSelected = false
        binding.PrematchEventTabText.isSelected = false
    }

    /**
     * Called back from the events tab. It moves the highlight to events, closes the tab, reports 4
     * and marks the live tab chosen, then logs under both the navigation and bulletin categories.
     */
    override fun selectLiveBulletin() {
        currentSelectedItem.deselect()
        this.currentSelectedItem = this.events
        this.events.select()
        setEventsTabVisible(false)
        if (navigationListener != null) {
            navigationListener!!.onTabSelected(4)
        }

        eventsTab.selectLiveTab()
        currentSelectedItemIndex = 4
        AnalyticsEvents.sendCustomEvent(
            context,
            listOf(CATEGORY_BOTTOM_NAVIGATION, CATEGORY_BULLETIN),
            CLICKED_BUTTON,
            LABEL_LIVE_BULLETIN
        )
    }

    /**
     * Follows the same path as selectLiveBulletin, with index 5 and the prematch tab.
     */
    override fun selectPrematchBulletin() {
        currentSelectedItem.deselect()
        currentSelectedItem = events
        events.select()
        currentSelectedItem.select()
        setEventsTabVisible(false)
        if (navigationListener != null) {
            navigationListener!!.onTabSelected(5)
        }

        eventsTab.selectPrematchTab()
        currentSelectedItemIndex = 5

        AnalyticsEvents.sendCustomEvent(
            context,
            listOf(CATEGORY_BOTTOM_NAVIGATION, CATEGORY_BULLETIN),
            CLICKED_BUTTON,
            LABEL_PREMATCH_BULLETIN
        )
    }

    /**
     * Shows or hides the tab and the dim panel together. Only hiding sets the elevation, to the
     * offset dimension; showing keeps whatever elevation is current, which the events paths raise
     * first.
     */
    fun setEventsTabVisible(isTabVisible: Boolean) {
        eventsTab.visibility =
            if (isTabVisible) View.VISIBLE else View.GONE
        panelDim.visibility =
            if (isTabVisible) View.VISIBLE else View.GONE
        if (!isTabVisible) {
            elevation = resources.getDimension(R.dimen.navigation_bar_parent_elevation_offset)
        }
    }

    fun setAuth(isAuthenticated: Boolean) {
        (this.myAccount as NavigationBarAccountItem).setAuth(isAuthenticated)
    }

    fun setAvatar(url: String) {
        (this.myAccount as NavigationBarAccountItem).setAvatar(url)
    }

    fun setBalance(balance: String) {
        (this.myAccount as NavigationBarAccountItem).setBalance(balance)
    }

    /**
     * Forwards the count to the events tab's live badge.
     */
    fun setLiveEventCount(count: Int) {
        eventsTab.setLiveEventCount(count)
    }

    fun setNotificationCount(count: Int) {
        (this.myAccount as NavigationBarAccountItem).setNotificationCount(count)
    }

    /**
     * This overloads View.setOnClickListener by parameter type: it stores a NavigationListener,
     * not a View.OnClickListener. Until it is called, every notification is skipped.
     */
    fun setOnClickListener(listener: NavigationListener) {
        navigationListener = listener
    }

    companion object {
        /**
         * Home's index, which currentSelectedItemIndex holds before any tap.
         */
        const val DEFAULT_INDEX: Int = 0
    }
}

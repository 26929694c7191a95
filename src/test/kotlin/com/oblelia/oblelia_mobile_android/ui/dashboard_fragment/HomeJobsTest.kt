package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.bulletin.StaticViewHolder
import adapters.BulletinListAdapter
import app.bulletin.adapter.TripleOddsViewHolder
import app.bulletin5.MatchSortOrder
import app.fragments3.BulletinContainerFragment
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.SplashActivity
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.LiveBulletinFragment
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.PreEventFragment
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.eventItems
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.JalveDorScript
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import app.login.sheet.LoginBottomSheet
import server.Coupons
import server.Players
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.BulletinItemView
import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.event_components.EventItemComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.job

/**
 * Job 6 from the launcher: the home tab shows the stand-in server's events (data/home.json).
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        StubServer.start()
        app = RuntimeEnvironment.getApplication()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    private fun launchMain(link: String? = null): MainActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next: Intent = shadowOf(app).nextStartedActivity
        if (link != null) next.putExtra("deeplink_url", link)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil { main.navManager.currentTab != null }
        return main
    }

    /** Lays [screen] out at the display's size, as the device draws it. */
    private fun layOut(screen: View) = screen.resources.displayMetrics.let {
        screen.measure(View.MeasureSpec.makeMeasureSpec(it.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(it.heightPixels, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, it.widthPixels, it.heightPixels)
    }

    /** [view]'s place on the laid-out [screen]. */
    private fun placeOf(screen: View, view: View) = Rect(0, 0, view.width, view.height).also { (screen as ViewGroup).offsetDescendantRectToMyCoords(view, it) }

    /** The home tab's live card lists the first sport's events of the live feed (live or starting within a day), by id, at most three. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xxhdpi")
    fun theHomeTabShowsTheLiveFootballEventsOfTheServer() {
        val main = launchMain()
        val home = main.navManager.currentTab!!.getTopFragment() as DashboardFragment
        idleUntil { home.liveEventsAdapter.items.isNotEmpty() }
        assertEquals(listOf(5001, 5002, 5004), home.liveEventsAdapter.items.map { it.id })
        // The shortcuts' titles; a row counts the odds it doesn't show.
        with(home.binding) {
            assertEquals(listOf("En Çok Oynananlar", "Uzun Vadeli", "Liderlik Tablosu", "Asya Handikapı"),
                listOf(layoutMostPlayed, layoutLongTerm, layoutLeaderboard, layoutAsianOdds).map { it.tvTitle.text.toString() })
            rvEvents.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            val extra = rvEvents.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvOddsCount).text.toString()
            assertTrue(extra, Regex("\\+[1-9][0-9]*").matches(extra))
        }
        // Each card's team names lie on one line each (none broken in a narrow card).
        layOut(main.window.decorView)
        val names = (0 until home.binding.rvEvents.childCount).flatMap { i ->
            home.binding.rvEvents.getChildAt(i).let { listOf(it.findViewById<android.widget.TextView>(R.id.num_id_0502), it.findViewById(R.id.num_id_0256)) }
        }
        assertEquals(6, names.size)
        assertTrue(names.joinToString { "${it.text}:${it.lineCount}" }, names.all { it.lineCount == 1 })
    }

    /**
     * The home tab's live card (BulletinPresenter) shows the live event's main market (football's live market 301) with the
     * server's odds, its score and its minute; the card's odd tapped goes on the bet slip; its row opens the event's page.
     */
    @Test
    fun aLiveCardShowsTheServersOddsScoreAndMinuteAndItsOddGoesToTheSlip() {
        val main = launchMain()
        val home = main.navManager.currentTab!!.getTopFragment() as DashboardFragment
        val card = { home.binding().rvEvents.findViewHolderForAdapterPosition(0) as? app.bulletin.TripleOddsViewHolder }
        idleUntil { card()?.binding?.firstOdd?.viewBinding?.subtitleText?.text?.toString() == "2.10" }
        val binding = card()!!.binding
        assertEquals(listOf("2.10", "3.20", "3.40"), listOf(binding.firstOdd, binding.secondOdd, binding.thirdOdd).map { it.viewBinding.subtitleText.text.toString() })
        val minute = card()!!.itemView.findViewById<android.widget.TextView>(com.oblelia.oblelia_mobile_android.R.id.tv_minute)
        assertEquals(listOf("1", "0", "35'"), listOf(binding.eventCard.labelThree.text, binding.eventCard.labelOne.text, minute.text).map { it.toString() })
        binding.firstOdd.performClick()
        idleUntil { main.jalveDorViewModel.events.isNotEmpty() }
        assertEquals(listOf(5001301L), main.jalveDorViewModel.events.map { it.marketId })
        // The card's row opens its event's page.
        card()!!.itemView.performClick()
        idleUntil { (main.navManager.currentTab?.getTopFragment() as? EventDetailFragment)?.viewModel?.currentEvent()?.id == 5001 }
    }

    /** Tab 5 opened from the home screen offers the sports that have open pre-match events, the first one picked. */
    @Test
    fun thePreMatchTabOffersTheSportsWithOpenEvents() {
        val main = launchMain()
        main.onTabSelected(5)
        idleUntil { main.navManager.currentTab is BulletinContainerFragment }
        val pre = (main.navManager.currentTab as BulletinContainerFragment).getInitialFragment() as PreEventFragment
        idleUntil { pre.isAdded && pre.eventTypeTabs.selectedEvent != null }
        assertEquals(listOf("Futbol", "Basketbol"), pre.preEventViewModel().eventTypeGroups.value?.map { it.name })
        assertEquals("Futbol", pre.eventTypeTabs.selectedEvent?.name)
    }

    /** Tab 4 opened from the home screen: the first live type (football) is picked; its list keeps the live feed's events not yet started. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xxhdpi")
    fun theLiveBulletinTabPicksTheFirstTypeAndListsItsEvents() {
        val main = launchMain()
        val live = openLiveTab(main)
        assertEquals(1, live.bulletinViewModel2.stateCode)
        assertEquals(listOf(5004, 5005), live.bulletinAdapter.eventItems().map { it.id })
        // A row's teams lie in one row with its odds: left of them, the home team above the odds' bottom.
        layOut(main.window.decorView)
        val row = live.binding.eventList.findViewHolderForAdapterPosition(0) as TripleOddsViewHolder
        val team = placeOf(main.window.decorView, row.binding.score.homeTeamName)
        val odd = placeOf(main.window.decorView, row.binding.liveOdd0)
        assertTrue("$team / $odd", team.right <= odd.left && team.top < odd.bottom)
    }

    /** The live tab's league header names the day of its first event, not yet started: today (tomorrow once it starts after midnight). */
    @Test
    fun theLiveTabsHeaderNamesTheDayOfAnEventNotYetStarted() {
        val live = openLiveTab(launchMain())
        val list = live.binding.eventList.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        val day = live.fetchEvents.getHeader(list, 0).itemView.findViewById<TextView>(R.id.eventDay).text.toString()
        val start = Calendar.getInstance().apply { timeInMillis = live.bulletinAdapter.allItems[0].eventDate * 1000 }
        val startsToday = start.get(Calendar.DATE) == Calendar.getInstance().get(Calendar.DATE)
        assertEquals(app.getString(if (startsToday) R.string.word_today else R.string.word_tomorrow), day)
    }

    /**
     * An odd tapped in the live list goes to the bet slip (the row's market named from the bulletin's market data); a
     * logged-in player plays it (the server's one store of events knows the bulletin's odds): the balance is debited and
     * the coupon is among the player's coupons. The row opens its event's detail with the event's markets.
     */
    @Test
    fun anOddTappedInTheLiveListGoesToTheBetSlipAndPlays() {
        val main = launchMain()
        main.onLoginClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) != null }
        (main.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) as LoginBottomSheet).binding.run {
            emailInput.setText("deniz")
            passwordInput.setText("Deniz2024!")
            loginButton.performClick()
        }
        idleUntil { main.sharedPref.getToken() != null }
        val live = openLiveTab(main)
        val row = { live.binding.eventList.findViewHolderForAdapterPosition(0) as? TripleOddsViewHolder }
        idleUntil { row() != null }
        row()!!.binding.liveOdd0.performClick()
        idleUntil { main.jalveDorViewModel.events.isNotEmpty() }
        assertEquals(listOf(5004), main.jalveDorViewModel.events.map { it.eventId })

        val vm = main.jalveDorViewModel
        vm.updateMultiplier(10)
        idleUntil { JalveDorScript.runPending(vm.couponVerificator); vm.basketResponse.value?.couponBasket?.multiplier == 10 }
        val deniz = Players.get().find("deniz")!!
        val before = deniz.realMoney
        main.binding.jalveDorBottomSheet.binding.content.coupon.playButton.performClick()
        idleUntil { (vm.playResult.value as Resource<*>?)?.status.let { it != null && it != Status.LOADING } }
        assertEquals(Status.SUCCESS, (vm.playResult.value as Resource<*>).status)
        assertEquals(before - 10.0, deniz.realMoney, 0.001)
        val coupon = Coupons.get().list(deniz, "played").first()
        assertEquals(5004, coupon.getAsJsonObject("eventData").getAsJsonArray("cd")[0].asJsonObject.get("eid").asInt)

        row()!!.itemView.performClick()
        idleUntil { (main.navManager.currentTab?.getTopFragment() as? EventDetailFragment)?.viewModel?.currentEvent() != null }
        val event = (main.navManager.currentTab!!.getTopFragment() as EventDetailFragment).viewModel.currentEvent()!!
        assertEquals(5004, event.id)
        assertEquals(listOf(5004001L, 5004003L, 5004141L, 5004129L), event.marketList.map { it.marketId })
    }

    /** The star of a live row adds its event to the favourites under the player key the favourites list handed out. */
    @Test
    fun theStarOfALiveRowAddsTheEventToTheFavourites() {
        val main = launchMain()
        val live = openLiveTab(main)
        idleUntil { main.eventsViewModel.favourites.value != null }
        val row = { live.binding.eventList.findViewHolderForAdapterPosition(0) as? TripleOddsViewHolder }
        idleUntil { row() != null }
        row()!!.binding.score.favorite.performClick()
        idleUntil { (live.bulletinViewModel.favouriteLiveData.value as? Resource<*>)?.status == Status.SUCCESS }
        assertEquals("5004", ((live.bulletinViewModel.favouriteLiveData.value as Resource<*>).data as FavoriteModel).eventId)
    }

    /**
     * The live list's spinners: the order one sorts the shown type's rows by league (Premier League before Süper Lig)
     * or by date; the market one (the type's odd groups) shows the chosen market's odds on the rows.
     */
    @Test
    fun theLiveListsSpinnersOrderTheRowsAndPickTheirMarket() {
        val live = openLiveTab(launchMain())
        // Each bulletin load still running, in the page's or its view's scope (its answer redraws the rows in the bulletin's order; each ends
        // after a 250 ms pause), is let finish first.
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            listOf(live.lifecycleScope, live.viewLifecycleOwner.lifecycleScope).all { it.coroutineContext.job.children.none() }
        }
        // Position 0 (by league) is the spinner's first selection: by date is picked, then by league, then by date again.
        live.binding.spinnerOrder.setSelection(1)
        idleUntil { !live.binding.spinnerOrder.isLayoutRequested }
        live.binding.spinnerOrder.setSelection(0)
        idleUntil { live.bulletinAdapter.sortOrder == MatchSortOrder.ByLeague && live.bulletinAdapter.eventItems().map { it.id } == listOf(5005, 5004) }
        assertEquals(listOf(5005, 5004), live.bulletinAdapter.eventItems().map { it.id })
        live.binding.spinnerOrder.setSelection(1)
        idleUntil { live.bulletinAdapter.sortOrder == MatchSortOrder.ByDate && live.bulletinAdapter.eventItems().map { it.id } == listOf(5004, 5005) }
        assertEquals(listOf(5004, 5005), live.bulletinAdapter.eventItems().map { it.id })
        assertEquals(listOf("Maç Sonucu", "Çifte Şans", "Alt/Üst", "Karşılıklı Gol"), (0 until live.marketSpinnerAdapter.count).map { live.marketSpinnerAdapter.getItem(it)?.name })
        live.binding.spinnerMarket.setSelection(1)
        idleUntil { live.bulletinAdapter.filterGroup?.name == "Çifte Şans" }
        assertEquals(listOf(listOf("1-X", "1-2", "X-2"), listOf("1-X", "1-2", "X-2")), live.bulletinAdapter.eventItems().map { row -> row.odds.map { it.name } })
        assertEquals(listOf(1.2f, 1.3f, 1.9f), live.bulletinAdapter.eventItems().first().odds.map { it.outcome })
    }

    /** A guest's tap on the slider's register banner opens the register form; its match banner opens event 5004's detail. */
    @Test
    fun theSlidersBannersOpenTheRegisterFormAndTheMatchDetail() {
        val main = launchMain()
        val home = main.navManager.currentTab!!.getTopFragment() as DashboardFragment
        fun tapBanner(link: String) = tapBanner(home, link)
        tapBanner("oblelia://kullanici-kayit")
        var register: Intent? = null
        idleUntil { register = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == RegisterActivity::class.java.name }; register != null }
        assertEquals(RegisterActivity::class.java.name, register?.component?.className)
        tapBanner("oblelia://bulten/mac-detayi/5004")
        val detail = { main.navManager.currentTab!!.getTopFragment() as? EventDetailFragment }
        idleUntil { detail()?.view != null }
        assertEquals(5004, detail()!!.eventId)
        assertEquals("Anasayfa - Slider", detail()!!.shortCode)
    }

    /** The slider's live bulletin banner (72, a path link) opens the live bulletin tab. */
    @Test
    fun theSlidersLiveBannerOpensTheLiveBulletin() {
        val main = launchMain()
        tapBanner(main.navManager.currentTab!!.getTopFragment() as DashboardFragment, "/canli-bulten")
        // The link is followed a moment later: the clock is moved on while waiting.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); main.navManager.currentTab?.getTopFragment() is LiveBulletinFragment }
        assertTrue(main.navManager.currentTab!!.getTopFragment() is LiveBulletinFragment)
    }

    /** Taps the image of the slider's banner whose link is [link], the pager turned to it. */
    private fun tapBanner(home: DashboardFragment, link: String) {
        idleUntil { home.bannerAdapter.items.any { it.contents[0].link == link } }
        val position = home.bannerAdapter.items.indexOfFirst { it.contents[0].link == link }
        home.binding().vpBanner.setCurrentItem(position, false)
        val pages = home.binding().vpBanner.getChildAt(0) as RecyclerView
        idleUntil { pages.findViewHolderForAdapterPosition(position) != null }
        (pages.findViewHolderForAdapterPosition(position) as StaticViewHolder).binding.staticImage.performClick()
    }

    private fun openLiveTab(main: MainActivity): LiveBulletinFragment {
        val home = main.navManager.currentTab!!.getTopFragment() as DashboardFragment
        idleUntil { home.liveEventsAdapter.items.isNotEmpty() }
        main.onTabSelected(4)
        idleUntil { main.navManager.currentTab?.getTopFragment() is LiveBulletinFragment }
        val live = main.navManager.currentTab!!.getTopFragment() as LiveBulletinFragment
        idleUntil { live.bulletinAdapter.eventItems().isNotEmpty() }
        return live
    }

    /** Tab 5's first page lists the open pre-match football events of the server (not the live or finished ones). */
    @Test
    fun thePreMatchTabListsTheOpenEventsOfTheSport() {
        val main = launchMain()
        main.onTabSelected(5)
        idleUntil { main.navManager.currentTab is BulletinContainerFragment }
        val pre = (main.navManager.currentTab as BulletinContainerFragment).getInitialFragment() as PreEventFragment
        idleUntil { pre.isAdded && pre.eventTypeTabs.selectedEvent != null }
        val page = { pre.childFragmentManager.fragments.filterIsInstance<BulletinListFragment>().firstOrNull() }
        idleUntil { page()?.eventAdapter?.items?.isNotEmpty() == true }
        assertEquals(listOf(5004, 5005), page()!!.eventAdapter.items.map { it.id })
        // The row's minute reads as the play time formats it (before kick-off, minute 0).
        val rows = page()!!.binding.eventList.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals("0'", (rows.findViewHolderForAdapterPosition(0)!!.itemView as BulletinItemView).binding.minuteView.text.toString())
    }

    /** Tapping tab 5's second sport (basketball) lists that sport's open events on the page. */
    @Test
    fun thePreMatchTabsSecondSportListsItsEvents() {
        val main = launchMain()
        main.onTabSelected(5)
        idleUntil { main.navManager.currentTab is BulletinContainerFragment }
        val pre = (main.navManager.currentTab as BulletinContainerFragment).getInitialFragment() as PreEventFragment
        val page = { pre.childFragmentManager.fragments.filterIsInstance<BulletinListFragment>().firstOrNull() }
        idleUntil { page()?.eventAdapter?.items?.isNotEmpty() == true }
        pre.eventTypeTabs.binding.tabLayout.getTabAt(1)!!.select()
        // The tab row hands the choice on after a short delay: the clock is moved on while waiting.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); page()!!.eventAdapter.items.map { it.id } == listOf(5007) }
        assertEquals(listOf(5007), page()!!.eventAdapter.items.map { it.id })
    }

    /** The link bulten/basketbol opens tab 5 on basketball, which lists that sport's open events. */
    @Test
    fun theBasketballBulletinLinkListsTheBasketballEvents() {
        val main = launchMain("oblelia://bulten/basketbol")
        // The link is followed after a short delay: the clock is moved on while waiting.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); main.navManager.currentTab is BulletinContainerFragment }
        val pre = (main.navManager.currentTab as BulletinContainerFragment).getInitialFragment() as PreEventFragment
        val page = { pre.childFragmentManager.fragments.filterIsInstance<BulletinListFragment>().firstOrNull() }
        // The sport goes to the page at once and its tab is selected 100 ms later (selectEventTab): both are waited for.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); page()?.eventAdapter?.items?.map { it.id } == listOf(5007) && pre.eventTypeTabs.selectedEvent?.name == "Basketbol" }
        assertEquals("Basketbol", pre.eventTypeTabs.selectedEvent?.name)
        assertEquals(listOf(5007), page()!!.eventAdapter.items.map { it.id })
    }

    /** An event's link followed on tab 5 opens its detail; a tap on the tab again then opens no detail of an event 0. */
    @Test
    fun theBulletinTabTappedAgainAfterAnEventsLinkOpensNoOtherEvent() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val main = screen.get()
        idleUntil { main.navManager.currentTab != null }
        main.binding.navigationBar.selectItem(5)
        idleUntil { (main.navManager.currentTab?.getTopFragment() as? PreEventFragment)?.preEventViewModel()?.eventTypeGroupsCache?.value?.isNotEmpty() == true }
        screen.pause().newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("oblelia://bulten/mac-detayi/5004"))).resume()
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }
        val details = { all(main.supportFragmentManager).filterIsInstance<EventDetailFragment>().map { it.requireArguments().getInt("eventId") } }
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); details() == listOf(5004) }
        assertEquals(listOf(5004), details())
        main.refreshCurrentTab()
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertTrue(0 !in details())
    }

    /** A team's name typed in tab 5's search bar leaves only that team's events on the page (the search's result is the shown list). */
    @Test
    fun thePreMatchSearchListsOnlyTheTypedTeamsEvents() {
        val main = launchMain()
        main.onTabSelected(5)
        idleUntil { main.navManager.currentTab is BulletinContainerFragment }
        val pre = (main.navManager.currentTab as BulletinContainerFragment).getInitialFragment() as PreEventFragment
        val page = { pre.childFragmentManager.fragments.filterIsInstance<BulletinListFragment>().firstOrNull() }
        idleUntil { page()?.eventAdapter?.items?.isNotEmpty() == true }
        page()!!.binding.searchBarComponent.getBinding().searchEditText.setText("Harbour")
        // The bar hands the text on once it has been still for a moment: the clock is moved on while waiting.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); page()!!.eventAdapter.items.map { it.id } == listOf(5005) }
        assertEquals(listOf(5005), page()!!.eventAdapter.items.map { it.id })
    }

    /** The live list's stream tag leaves the shown type's events that have a live stream (5005 of data/home.json). */
    @Test
    fun theLiveStreamTagNarrowsTheLiveList() {
        val live = openLiveTab(launchMain())
        // The bulletin loads still running (each redraws the rows of the whole bulletin) are let finish first.
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            listOf(live.lifecycleScope, live.viewLifecycleOwner.lifecycleScope).all { it.coroutineContext.job.children.none() }
        }
        live.binding.searchBar.binding.liveStreamTag.performClick()
        idleUntil { live.bulletinAdapter.eventItems().map { it.id } == listOf(5005) }
        assertEquals(listOf(5005), live.bulletinAdapter.eventItems().map { it.id })
    }

    /** Tab 5's first page, its rows listed. */
    private fun openPreMatchPage(main: MainActivity): BulletinListFragment {
        main.onTabSelected(5)
        idleUntil { main.navManager.currentTab is BulletinContainerFragment }
        val pre = (main.navManager.currentTab as BulletinContainerFragment).getInitialFragment() as PreEventFragment
        val page = { pre.childFragmentManager.fragments.filterIsInstance<BulletinListFragment>().firstOrNull() }
        idleUntil { page()?.eventAdapter?.items?.isNotEmpty() == true }
        return page()!!
    }

    /** A pre-match row shows the market spinner's odds; its first odd tapped goes to the bet slip (a tall screen lays the rows out under the bars). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h1200dp-xxhdpi")
    fun anOddTappedInAPreMatchRowGoesToTheBetSlip() {
        val main = launchMain()
        val page = openPreMatchPage(main)
        val odd = { ((page.binding.eventList.findViewHolderForAdapterPosition(0) as? BulletinListAdapter.RowHolder)?.odds?.getChildAt(0) as? EventItemComponent) }
        // The market groups fill the spinner, which applies its first group a moment later: the clock is moved on while waiting.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); odd()?.lockState == 1 }
        // The row's teams lie above its odds, and the odd button's name lies above its value.
        val screen = main.window.decorView
        layOut(screen)
        val row = page.binding.eventList.findViewHolderForAdapterPosition(0)!!.itemView as BulletinItemView
        assertTrue(placeOf(screen, row.binding.leftTeamName).bottom <= placeOf(screen, odd()!!).top)
        assertTrue(placeOf(screen, odd()!!.binding.titleText).bottom <= placeOf(screen, odd()!!.binding.outcomeText).top)
        odd()!!.performClick()
        idleUntil { main.jalveDorViewModel.events.isNotEmpty() }
        assertEquals(listOf(5004), main.jalveDorViewModel.events.map { it.eventId })
    }

    /** A pre-match row tapped opens its event's detail screen. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun aPreMatchRowOpensItsEventsDetail() {
        val main = launchMain()
        val page = openPreMatchPage(main)
        idleUntil { page.binding.eventList.findViewHolderForAdapterPosition(0) != null }
        page.binding.eventList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { main.navManager.currentTab?.getTopFragment() is EventDetailFragment }
        assertEquals(5004, main.navManager.currentTab!!.getTopFragment()!!.requireArguments().getInt("eventId"))
    }

    /** A team's name typed on the live tab leaves only its event on the list. */
    @Test
    fun aTeamTypedOnTheLiveTabLeavesItsEventOnly() {
        val live = openLiveTab(launchMain())
        // The bulletin loads still running (each resets the shown type's results) are let finish first.
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            listOf(live.lifecycleScope, live.viewLifecycleOwner.lifecycleScope).all { it.coroutineContext.job.children.none() }
        }
        live.binding.searchBar.binding.searchEditText.setText("Harbour")
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); live.bulletinAdapter.eventItems().map { it.id } == listOf(5005) }
        assertEquals(listOf(5005), live.bulletinAdapter.eventItems().map { it.id })
    }

    /** An event starred on the live tab is the only row of tab 5's page under the page's favourites tag. */
    @Test
    fun theFavouritesTagLeavesTheStarredEventOnTheTabFivePage() {
        val main = launchMain()
        val live = openLiveTab(main)
        idleUntil { live.bulletinViewModel.getFavouriteListLiveData().value != null }
        val row = { live.binding.eventList.findViewHolderForAdapterPosition(0) as? TripleOddsViewHolder }
        idleUntil { row() != null }
        row()!!.binding.score.favorite.performClick()
        idleUntil { (live.bulletinViewModel.favouriteLiveData.value as? Resource<*>)?.status == Status.SUCCESS }
        val page = openPreMatchPage(main)
        page.binding.searchBarComponent.getBinding().favoriteButton.performClick()
        idleUntil { page.eventAdapter.items.map { it.id } == listOf(5004) }
        assertEquals(listOf(5004), page.eventAdapter.items.map { it.id })
    }

    /** The pre-match page's stream tag leaves the shown sport's events that have a live stream (5005). */
    @Test
    fun thePreMatchStreamTagNarrowsThePage() {
        val page = openPreMatchPage(launchMain())
        page.binding.searchBarComponent.getBinding().liveStreamTag.performClick()
        idleUntil { page.eventAdapter.items.map { it.id } == listOf(5005) }
        assertEquals(listOf(5005), page.eventAdapter.items.map { it.id })
    }

}

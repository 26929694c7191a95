package com.oblelia.oblelia_mobile_android.ui.main_activity

import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import app.belrabex.ConfirmationDialog
import analysis.ui.AnalysisFragment
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponDetailsFragment
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.PlayedCouponsFragment
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment
import server.BetSlipEndpoints
import server.Coupons
import android.os.Looper
import androidx.fragment.app.FragmentManager
import app.belrabex.BelrabexPlayFragment
import app.evtavio.SolraVexDetailFragment
import app.belrabex.adapter.JalveDorEventListAdapter
import app.eventdetail.odds.MarketOddItem
import app.eventdetail.odds.OddMarketOddsViewHolder
import app.eventdetail.odds.OddsBundle
import app.eventdetail.odds.OddGroupTabsHolder
import app.eventdetail.odds.OddMarketHeaderViewHolder
import app.eventdetail.odds.OddMarketItem
import app.oddchange.OddChangeDialogFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsContentFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment2
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsSheet
import ui.loginrequired.LoginRequiredFragment
import app.login.sheet.LoginBottomSheet
import com.google.firestore.admin.v1.EventDetailFragmentBuilder
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3
import com.oblelia.oblelia_mobile_android.SplashActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailOddView
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.SelectableLabelView
import com.oblelia.oblelia_mobile_android.widgets.my_bets.BetView
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedEventFromJalveDor
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorItemViewHolder
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorView
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalvedorSettings
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorDefaults
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorLimits
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import server.Players
import server.StubServer
import java.time.Duration
import tabs.navigation.FragmentTransactionType

/**
 * Jobs 8, 11, 12 and 13 from the launcher, against the stand-in server: logged in through the login
 * sheet as the seed player "deniz", the bet slip plays a coupon (the served page's script computing
 * the basket, the server checking stake and balance), a system of two of three plays three columns,
 * my coupons (tab 2) lists the played coupons and a coupon's link opens its detail; the event detail
 * lists the event's markets and its odd goes on the slip; the pools link shows the program and a
 * logged-in player plays, pays for and cancels a coupon of picks; then the slip's refusal of a stake under
 * the minimum. The detail's tab bar opens the statistics sheet, a changed market's odd history and the
 * event's posts; the analysis link lists the events; a my-bets row shares and plays its coupon again; my
 * coupons' state tabs and date range narrow the list, and the slip counts the played coupons.
 */
@RunWith(RobolectricTestRunner::class)
class DetailJobsTest {
    private lateinit var app: Application
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    @Before
    fun setUp() {
        StubServer.start()
        app = RuntimeEnvironment.getApplication()
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            // The clock moves on, so delayed posts (the deep link runs 500 ms after onResume) come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(25)
        }
    }

    /** The launcher's splash hands on to the main screen, which is then started. */
    private fun mainScreen(link: String? = null): MainActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        if (link != null) next.putExtra("deeplink_url", link)
        controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = controller.get()
        waitFor { main.navManager.currentTab != null }
        return main
    }

    /** Logs in through the app's login sheet, as a guest's login tap opens it. */
    private fun logIn(main: MainActivity, username: String = "deniz", password: String = "Deniz2024!") {
        main.onLoginClick()
        waitFor { main.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) != null }
        val sheet = main.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) as LoginBottomSheet
        sheet.binding.emailInput.setText(username)
        sheet.binding.passwordInput.setText(password)
        sheet.binding.loginButton.performClick()
        waitFor { main.sharedPref.getToken() != null && main.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) == null }
        assertNotNull(main.sharedPref.getToken())
    }

    /** An odd of event 5004 ("Maç Sonucu" 1) or another event's, as the event detail's odd button adds it. */
    private fun slipEvent(odd: Float = 1.85f, eventId: Int = 5004, marketId: Long = 5004001, teams: String = "Boğaz FK - Ova Spor") = JalveDorEvent(
        eventId, System.currentTimeMillis() / 1000 + 72000, marketId, 1, odd, false, 0, listOf(), listOf(), listOf(),
        teams, "Maç Sonucu", "1", eventTypeId = 1, currentView = RemovedByView.OddsInEventDetail,
        competitionTeams = teams
    )

    private fun computeSlip(main: MainActivity) {
        waitFor { JalveDorScript.runPending(main.jalveDorViewModel.couponVerificator) }
        waitFor { main.jalveDorViewModel.basketResponse.value != null }
    }

    private fun addToSlip(main: MainActivity, event: JalveDorEvent) {
        main.jalveDorViewModel.addOrRemoveEvent(event.eventId, event.marketId, event.outComeNo, true, event.currentView, event)
        computeSlip(main)
    }

    private fun setStake(main: MainActivity, multiplier: Int) {
        main.jalveDorViewModel.updateMultiplier(multiplier)
        waitFor { JalveDorScript.runPending(main.jalveDorViewModel.couponVerificator) }
        waitFor { main.jalveDorViewModel.basketResponse.value?.couponBasket?.multiplier == multiplier }
    }

    /** Presses the slip sheet's play button and waits for the server's answer. */
    private fun play(main: MainActivity): Resource<*> {
        main.binding.jalveDorBottomSheet.binding.content.coupon.playButton.performClick()
        waitFor { (main.jalveDorViewModel.playResult.value as Resource<*>?)?.status.let { it != null && it != Status.LOADING } }
        return main.jalveDorViewModel.playResult.value as Resource<*>
    }

    private fun balance() = Players.get().find("deniz")!!.realMoney

    /** The view is shown and lies inside the screen (a view reached through a hidden parent is not). */
    private fun onScreen(main: MainActivity, view: android.view.View): Boolean {
        val shown = android.graphics.Rect()
        return view.isShown && view.getGlobalVisibleRect(shown) && shown.top >= 0 && shown.bottom <= main.window.decorView.height
    }

    /** Lays [screen] out at the display's size, as the device draws it. */
    private fun layOut(screen: View) = screen.resources.displayMetrics.let {
        screen.measure(View.MeasureSpec.makeMeasureSpec(it.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(it.heightPixels, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, it.widthPixels, it.heightPixels)
    }

    /** [view]'s place on the laid-out [screen]. */
    private fun placeOf(screen: View, view: View) = Rect(0, 0, view.width, view.height).also { (screen as ViewGroup).offsetDescendantRectToMyCoords(view, it) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xxhdpi")
    fun betSlipPlaysTheCouponDebitsTheBalanceAndMyCouponsListsIt() {
        val main = mainScreen()
        logIn(main)
        addToSlip(main, slipEvent())
        assertEquals(1, main.jalveDorViewModel.basketResponse.value!!.couponBasket.columnCount)
        // The stake picker's preset "20" sets the stake.
        val coupon = main.binding.jalveDorBottomSheet.binding.content.coupon
        coupon.multiplierRow.performClick()
        coupon.multiplierView.binding.x20.performClick()
        waitFor { JalveDorScript.runPending(main.jalveDorViewModel.couponVerificator) }
        waitFor { main.jalveDorViewModel.basketResponse.value?.couponBasket?.multiplier == 20 }
        // The slip's totals lie under its rows with a height of their own.
        layOut(main.binding.jalveDorBottomSheet)
        assertTrue(coupon.totalRatioTitle.height > 0 && coupon.costTitle.height > 0)
        val before = balance()
        assertEquals(Status.SUCCESS, play(main).status)
        assertEquals(before - 20.0, balance(), 0.001)
        // The played step's my-coupons button asks for the balance again, which the navigation bar then shows, and opens
        // my bets (tab 2), which lists the played coupon in its rows.
        fun views(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)
        fun texts(v: View) = views(v).mapNotNull { (it as? TextView)?.text?.toString() }
        val myCoupons = app.getString(R.string.jalvedor_open_bets).uppercase(java.util.Locale.getDefault())
        waitFor { views(main.binding.jalveDorBottomSheet.binding.actionsView).any { it.visibility == View.VISIBLE && (it as? TextView)?.text == myCoupons } }
        views(main.binding.jalveDorBottomSheet.binding.actionsView).first { it.visibility == View.VISIBLE && (it as? TextView)?.text == myCoupons }.performClick()
        val shownBalance = app.getString(R.string.coin_format, com.oblelia.oblelia_mobile_android.util.AppUtils.formatTwoDecimals(Players.get().find("deniz")!!.balance().get("totalMoney").asFloat))
        waitFor { shownBalance in texts(main.binding.navigationBar) }
        assertTrue(texts(main.binding.navigationBar).toString(), shownBalance in texts(main.binding.navigationBar))
        fun rows() = all(main.supportFragmentManager).filterIsInstance<PlayedCouponsFragment>()
            .flatMap { f -> (0 until f.couponsController.itemCount).mapNotNull { f.couponsController.coupon(it) } }
        val played = Coupons.get().list(Players.get().find("deniz")!!, null).map { it.get("id").asInt }
        waitFor { rows().map { it.id }.toSet() == played.toSet() }
        assertEquals(played.toSet(), rows().map { it.id }.toSet())
        assertEquals(20f, rows().first { it.id == played.first() }.cost, 0.001f)
        // A coupon tapped on the main screen loads that coupon's detail into the slip's coupon list.
        main.onCouponClick(rows().first { it.id == played.first() })
        val slipCoupons = main.binding.jalveDorBottomSheet.couponAdapter
        waitFor { slipCoupons.updatedCoupons[played.first()] != null }
        assertEquals(20f, slipCoupons.updatedCoupons[played.first()]!!.cost, 0.001f)
        // A row's arrow loads the coupon's details; its share button then copies the coupon's code.
        val screen = all(main.supportFragmentManager).filterIsInstance<PlayedCouponsFragment>().first()
        fun card() = (0 until screen.binding.recyclerView.childCount).map { screen.binding.recyclerView.getChildAt(it) }
            .filterIsInstance<BetView>().firstOrNull()
        waitFor { card() != null }
        // The card shows the coupon's date, match count and stake on screen.
        val header = card()!!.binding
        waitFor { onScreen(main, header.dateText) }
        assertTrue(listOf(header.dateText, header.eventCountText, header.multiplierText).all { onScreen(main, it) })
        val shownCoupon = rows().first { it.id == card()!!.couponId }
        assertEquals(java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.getDefault()).format(java.util.Date(shownCoupon.date.toLong() * 1000)), header.dateText.text.toString())
        assertEquals(app.getString(R.string.number_of_competitions, shownCoupon.eventCount), header.eventCountText.text.toString())
        assertTrue(header.multiplierText.text.startsWith(app.getString(R.string.multiplier_x, com.oblelia.oblelia_mobile_android.util.AppUtils.formatTwoDecimals(shownCoupon.cost))))
        card()!!.binding.expandArrow.performClick()
        waitFor { card()?.details != null }
        // The card's list shows the coupon's event.
        layOut(main.window.decorView)
        assertEquals(1, (card()!!.binding.sheetBinding.recyclerView as androidx.recyclerview.widget.RecyclerView).childCount)
        card()!!.binding.sheetBinding.buttonOne.performClick()
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        waitFor { clipboard.primaryClip != null }
        assertEquals(rows().first().code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Its play-again button puts the coupon's pick back on an emptied slip.
        main.jalveDorViewModel.clearEvents()
        waitFor { main.jalveDorViewModel.jalveDorEvents.value.isNullOrEmpty() }
        card()!!.binding.sheetBinding.buttonG.performClick()
        waitFor { main.jalveDorViewModel.jalveDorEvents.value?.any { it.eventId == 5004 && it.marketId == 5004001L } == true }
        assertEquals(1, main.jalveDorViewModel.jalveDorEvents.value!!.single().outComeNo)
    }

    @Test
    fun aStakeUnderTheMinimumIsRefusedAndNothingIsTaken() {
        val main = mainScreen()
        logIn(main)
        addToSlip(main, slipEvent())
        setStake(main, 2)
        val before = balance()
        val result = play(main)
        assertEquals(Status.ERROR, result.status)
        assertEquals("CR230", result.errorCode)
        assertEquals(before, balance(), 0.001)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSlipDropsARemovedOddAndPlaysAsItsOddsSettingsSay() {
        val main = mainScreen()
        logIn(main)
        val vm = main.jalveDorViewModel
        addToSlip(main, slipEvent())
        addToSlip(main, slipEvent(2.4f, 5005, 5005001, "Westfield - Harbour Utd"))
        waitFor { vm.basketResponse.value?.couponBasket?.possibleSystems?.size == 2 }
        // The summary bar, shown on screen, opens the slip, whose header shows the player's balance.
        assertTrue(onScreen(main, main.binding.BetSummaryView))
        main.binding.BetSummaryView.performClick()
        val sheet = main.binding.jalveDorBottomSheet
        val list = sheet.binding.content.coupon.eventList
        fun shown() = sheet.binding.content.header.balanceText.text.toString()
        val total = app.getString(R.string.money_sign_text, com.oblelia.oblelia_mobile_android.util.AppUtils
            .formatTwoDecimals(Players.get().find("deniz")!!.balance().get("totalMoney").asFloat))
        waitFor { shown() == total }
        assertEquals(total, shown())
        // Computed again, the slip stays open: both odds' rows lie on screen and its play button lies inside the screen.
        fun row(eventId: Int) = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<JalveDorItemViewHolder>().firstOrNull { it.selectedIndex == eventId }
        waitFor { JalveDorScript.runPending(vm.couponVerificator) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { listOf(5004, 5005).all { id -> row(id)?.let { onScreen(main, it.itemView) } == true } }
        assertTrue(listOf(5004, 5005).all { id -> row(id)?.let { onScreen(main, it.itemView) } == true })
        assertTrue(onScreen(main, sheet.binding.content.coupon.playButton))
        // A row's remove button takes its odd off the slip and reports that odd removed.
        (row(5005)!!.itemView as JalveDorView).viewBinding.removeButton.performClick()
        waitFor { JalveDorScript.runPending(vm.couponVerificator) }
        waitFor { vm.basketResponse.value?.couponBasket?.possibleSystems?.size == 1 }
        assertEquals(listOf(5004), vm.events.map { it.eventId })
        assertEquals(RemovedEventFromJalveDor(5005, 5005001, 1, RemovedByView.JalveDor), vm.removedEventsLiveData.value!!.single())
        setStake(main, 10)
        val deniz = Players.get().find("deniz")!!
        // The settings take only higher odds: a lowered odd is refused, nothing is taken and the
        // slip takes the new odd, which then plays.
        val settings = sheet.binding.content.coupon.settingsView.viewBinding
        settings.switchOne.isChecked = false
        settings.switchTwo.isChecked = true
        settings.switchThree.isChecked = true
        settings.okTextView.performClick()
        @Suppress("UNCHECKED_CAST")
        val stored = BetSlipEndpoints::class.java.getDeclaredField("slipSettings").apply { isAccessible = true }
            .get(null) as Map<String, com.google.gson.JsonObject>
        waitFor { stored[deniz.id]?.get("fastCoupon")?.asBoolean == true }
        assertEquals(listOf(true, false), listOf("acceptHigher", "acceptAll").map { stored[deniz.id]!!.get(it).asBoolean })
        server.Events.get().changeOdd(5004, 5004001, 1, 1.75)
        try {
            val before = balance()
            val refused = play(main)
            assertEquals(Status.ERROR, refused.status)
            assertEquals(BetSlipEndpoints.ODDS_CHANGED, refused.errorCode)
            assertEquals(before, balance(), 0.001)
            // The slip's result view shows the odd change on screen.
            val result = sheet.binding.JalveDorResult.binding
            waitFor { onScreen(main, result.title) }
            assertTrue(listOf(result.title, result.subtitleText).all { onScreen(main, it) })
            assertTrue(result.subtitleText.text.endsWith("1.85 → 1.75"))
            waitFor { vm.events.single().oddOutCome == 1.75f }
            assertEquals(1.75f, vm.events.single().oddOutCome, 0.001f)
            waitFor { JalveDorScript.runPending(vm.couponVerificator) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            sheet.binding.content.coupon.playButton.performClick()
            waitFor { (vm.playResult.value as Resource<*>?).let { it != null && it !== refused && it.status != Status.LOADING } }
            assertEquals(Status.SUCCESS, (vm.playResult.value as Resource<*>).status)
            assertEquals(before - 10.0, balance(), 0.001)
            // The socket's play result reaches the main screen, which takes the slip to its played step.
            waitFor { vm.couponSubmitted.value == true }
            assertEquals(true, vm.couponSubmitted.value)
        } finally {
            server.Events.get().changeOdd(5004, 5004001, 1, 1.85)
        }
    }

    @Test
    fun aStoredOddsSettingIsShownByTheNextMainScreensSlipWhosePlayFollowsIt() {
        val first = mainScreen()
        logIn(first)
        // The switches show the settings in force (the slip's own, none stored yet); its OK stores "only
        // higher odds" (the slip's own default takes any changed odd).
        val settings = first.binding.jalveDorBottomSheet.binding.content.coupon.settingsView.viewBinding
        val inForce = first.binding.jalveDorBottomSheet.jalvedorSettings
        assertEquals(listOf(inForce.acceptAll, inForce.acceptHigher && !inForce.acceptAll, inForce.fastCoupon),
            listOf(settings.switchOne, settings.switchTwo, settings.switchThree).map { it.isChecked })
        settings.switchOne.isChecked = false
        settings.switchTwo.isChecked = true
        settings.switchThree.isChecked = false
        settings.okTextView.performClick()
        waitFor { first.jalveDorViewModel.couponCount.value?.status == Status.SUCCESS }
        val main = mainScreen()
        val sheet = main.binding.jalveDorBottomSheet
        waitFor { sheet.jalvedorSettings == JalvedorSettings(false, true, false) }
        val shown = sheet.binding.content.coupon.settingsView.viewBinding
        assertEquals(listOf(false, true, false), listOf(shown.switchOne, shown.switchTwo, shown.switchThree).map { it.isChecked })
        addToSlip(main, slipEvent())
        setStake(main, 10)
        server.Events.get().changeOdd(5004, 5004001, 1, 1.75)
        try {
            val before = balance()
            assertEquals(BetSlipEndpoints.ODDS_CHANGED, play(main).errorCode)
            assertEquals(before, balance(), 0.001)
        } finally {
            server.Events.get().changeOdd(5004, 5004001, 1, 1.85)
        }
    }

    @Test
    fun aSystemOfTwoOfThreePlaysThreeColumns() {
        val main = mainScreen()
        logIn(main)
        addToSlip(main, slipEvent())
        addToSlip(main, slipEvent(2.4f, 5005, 5005001, "Westfield - Harbour Utd"))
        addToSlip(main, slipEvent(1.55f, 5007, 5007002, "Körfez Basket - Tepe Spor"))
        waitFor { main.jalveDorViewModel.basketResponse.value?.couponBasket?.possibleSystems?.size == 3 }
        setStake(main, 10)
        val coupon = main.binding.jalveDorBottomSheet.binding.content.coupon
        coupon.systemRow.performClick()
        val systems = coupon.systemSelectView
        fun label(value: String) = (0 until systems.childCount).map { systems.getChildAt(it) }
            .filterIsInstance<SelectableLabelView>().firstOrNull { it.viewBinding.titleText.text.toString() == value }
        waitFor { label("2") != null }
        label("2")!!.performClick()
        waitFor { JalveDorScript.runPending(main.jalveDorViewModel.couponVerificator) }
        waitFor { main.jalveDorViewModel.basketResponse.value?.couponBasket?.system == listOf(2) }
        val basket = main.jalveDorViewModel.basketResponse.value!!.couponBasket
        assertEquals(3, basket.columnCount)
        assertEquals(30.0, basket.cost, 0.001)
        // The recomputed slip shows the chosen size as picked.
        waitFor { label("2")?.isSelected == true }
        assertTrue(label("2")!!.isSelected)
        // Played from the slip that the summary bar opens, its played step stays on screen while an odd on it moves;
        // the step's close button then takes the slip and its dim off the tabs.
        main.binding.BetSummaryView.performClick()
        val before = balance()
        assertEquals(Status.SUCCESS, play(main).status)
        assertEquals(before - basket.cost, balance(), 0.001)
        val result = main.binding.jalveDorBottomSheet.binding.JalveDorResult.binding
        waitFor { main.jalveDorViewModel.couponSubmitted.value == true }
        server.Events.get().changeOdd(5005, 5005001, 1, 2.5)
        try {
            waitFor { main.jalveDorViewModel.events.first { it.eventId == 5005 }.oddOutCome == 2.5f }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(app.getString(R.string.jalvedor_success_title), result.title.text.toString())
            assertTrue(onScreen(main, result.title))
        } finally {
            server.Events.get().changeOdd(5005, 5005001, 1, 2.4)
        }
        result.closeBtn.performClick()
        waitFor { !main.binding.PanelDim.isShown }
        val tabs = Rect().also { assertTrue(main.binding.navigationBar.getGlobalVisibleRect(it)) }
        val slip = Rect()
        assertTrue(!main.binding.PanelDim.isShown && !(main.binding.jalveDorBottomSheet.getGlobalVisibleRect(slip) && Rect.intersects(slip, tabs)))
    }

    @Test
    fun anEmptiedSlipKeepsNoSystemPicked() {
        val main = mainScreen()
        logIn(main)
        addToSlip(main, slipEvent())
        addToSlip(main, slipEvent(2.4f, 5005, 5005001, "Westfield - Harbour Utd"))
        waitFor { main.jalveDorViewModel.basketResponse.value?.couponBasket?.possibleSystems?.size == 2 }
        val systems = main.binding.jalveDorBottomSheet.binding.content.coupon.systemSelectView
        fun label(value: String) = (0 until systems.childCount).map { systems.getChildAt(it) }
            .filterIsInstance<SelectableLabelView>().firstOrNull { it.viewBinding.titleText.text.toString() == value }
        waitFor { label("1") != null }
        label("1")!!.performClick()
        waitFor { JalveDorScript.runPending(main.jalveDorViewModel.couponVerificator) }
        waitFor { label("1")?.isSelected == true }
        // Emptied, the slip's system picker shows none of the earlier sizes picked.
        main.jalveDorViewModel.clearEvents()
        waitFor { main.jalveDorViewModel.jalveDorEvents.value.isNullOrEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(systems.systems.toString(), systems.systems.none { it.selected })
    }

    /** The event's link, opened from outside (as a push or a browser opens it), shows the event: its header names both teams. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xxhdpi")
    fun eventDetailOpenedByItsLinkShowsTheEventItsHeaderAndItsMarkets() {
        val main = mainScreen("oblelia://bulten/mac-detayi/5004")
        waitFor { (main.navManager.currentTab?.getTopFragment() as? EventDetailFragment)?.view != null }
        val detail = main.navManager.currentTab!!.getTopFragment() as EventDetailFragment
        waitFor { detail.viewModel.currentEvent() != null && detail.binding.toolbar.binding.homeTeamName.text.isNotEmpty() }
        val event = detail.viewModel.currentEvent()!!
        assertEquals(5004, event.id)
        assertEquals(listOf("Boğaz FK", "Ova Spor"), with(detail.binding.toolbar.binding) { listOf(homeTeamName, awayTeamName) }.map { it.text.toString() })
        assertEquals(listOf(5004001L, 5004003L, 5004141L, 5004129L), event.marketList.map { it.marketId })
        waitFor { detail.childFragmentManager.findFragmentByTag("EventDetailFragment3") != null }
        val markets = detail.childFragmentManager.findFragmentByTag("EventDetailFragment3") as EventDetailFragment3
        // The tab bar heads the list, then each of the event's markets has its row of odds.
        waitFor { markets.marketAdapter.marketItems.any { it is MarketOddItem } }
        val rows = markets.marketAdapter.marketItems
        assertTrue(rows.first() is OddsBundle)
        // Its tabs are the server's market groups (the stand-in's one tab), not the empty list's text.
        fun tabs() = markets.binding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TabLayout>(2131364121)?.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }
        waitFor { tabs() == listOf("Tümü") }
        assertEquals(listOf("Tümü"), tabs())
        assertEquals(setOf(5004001L, 5004003L, 5004141L, 5004129L), rows.filterIsInstance<MarketOddItem>().map { it.market.marketId }.toSet())
        // Tapping the home win of "Maç Sonucu" puts it on the slip.
        val list = markets.binding.recyclerView
        fun resultRow() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<OddMarketOddsViewHolder>()
            .firstOrNull { (markets.marketAdapter.marketItems.getOrNull(it.bindingAdapterPosition) as? MarketOddItem)?.market?.marketId == 5004001L }
        list.scrollToPosition(markets.marketAdapter.marketItems.indexOfFirst { (it as? MarketOddItem)?.market?.marketId == 5004001L })
        waitFor { resultRow() != null }
        // The detail covers the screen behind it; an odd's name and its value lie apart.
        assertNotNull(detail.requireView().background)
        layOut(main.window.decorView)
        val home = (resultRow()!!.binding.first as EventDetailOddView).binding
        assertTrue(placeOf(main.window.decorView, home.oddName).left + home.oddName.layout.getLineWidth(0) < placeOf(main.window.decorView, home.outcome).left)
        (resultRow()!!.binding.first as EventDetailOddView).binding.oddContainer.performClick()
        waitFor { main.jalveDorViewModel.jalveDorEvents.value?.any { it.eventId == 5004 && it.marketId == 5004001L } == true }
        assertEquals(1, main.jalveDorViewModel.jalveDorEvents.value!!.single { it.eventId == 5004 }.outComeNo)
    }

    @Test
    fun thePoolsLinkShowsTheActiveProgramInEachColumn() {
        val main = mainScreen("oblelia://solraVexOyna")
        waitFor { poolScreen(main.supportFragmentManager)?.adapterKolonA?.events?.isNotEmpty() == true }
        val pool = poolScreen(main.supportFragmentManager)!!
        assertEquals(15, pool.adapterKolonA.events.size)
        assertEquals(15, pool.adapterKolonD.events.size)
    }

    /**
     * The app posts no played coupon to the feed: the stand-in's feed store holds one of the coupon while
     * [block] runs (other tests see the seed feeds only).
     */
    private fun <T> withCouponInFeed(couponId: Int, block: (String) -> T): T {
        @Suppress("UNCHECKED_CAST")
        val feeds = Class.forName("server.SocialEndpoints").getDeclaredField("FEEDS")
            .apply { isAccessible = true }.get(null) as MutableMap<String, Any>
        val coupon = com.google.gson.JsonParser.parseString(
            "{\"newId\": $couponId, \"events\": [5004], \"odds\": [], \"cost\": 10, \"state\": \"O\", \"playedCount\": 0, \"maxWinnings\": 18.5}")
        val feed = Class.forName("server.SocialEndpoints\$Feed").declaredConstructors.single().apply { isAccessible = true }
            .newInstance("f$couponId", "1001", 1, "My coupon", System.currentTimeMillis() / 1000, coupon, null)
        synchronized(Class.forName("server.SocialEndpoints")) { feeds["f$couponId"] = feed }
        try {
            return block("f$couponId")
        } finally {
            synchronized(Class.forName("server.SocialEndpoints")) { feeds.remove("f$couponId") }
        }
    }

    @Test
    fun aPlayedCouponsLinkOpensItsDetailWhoseShareCopiesItsFeedId() {
        val main = mainScreen()
        logIn(main)
        addToSlip(main, slipEvent())
        setStake(main, 10)
        assertEquals(Status.SUCCESS, play(main).status)
        val id = Coupons.get().list(Players.get().find("deniz")!!, null).first().get("id").asInt
        main.navigateToTab(2)
        waitFor { main.navManager.currentFragment() is com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment }
        // The player follows the coupon's link while the app is open.
        controller.newIntent(Intent().setData(Uri.parse("oblelia://kuponlarim/$id")))
        controller.pause().resume()
        fun details() = all(main.supportFragmentManager).filterIsInstance<CouponDetailsFragment>().firstOrNull()
        waitFor { details()?.binding?.betView?.details != null }
        val coupon = details()!!.binding.betView.details!!
        assertEquals(id, coupon.id)
        assertEquals(1, coupon.eventCount)
        assertEquals(10f, coupon.cost, 0.001f)
        // The card's share button copies the coupon's feed id (the screen asks the server for it).
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        fun copied() = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
        val feedId = withCouponInFeed(id) { feedId ->
            details()!!.binding.betView.binding.sheetBinding.buttonOne.performClick()
            waitFor { copied() == feedId }
            feedId
        }
        assertEquals(feedId, copied())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xxhdpi")
    fun myCouponsStateTabsAndDateRangeNarrowTheListAndTheSlipCountsThePlayed() {
        // Coupons played before this session: a won one, and one ongoing since ten days ago.
        val player = Players.get().find("deniz")!!
        fun add(state: String) = Coupons.get().add(player, state, null, 5, 1, listOf(), listOf(Coupons.Selection(5005, 5005001, 1, false))).get("id").asInt
        val won = add("paid")
        val old = add("played")
        @Suppress("UNCHECKED_CAST")
        val store = Coupons::class.java.getDeclaredField("coupons").apply { isAccessible = true }.get(Coupons.get()) as MutableMap<Int, com.google.gson.JsonObject>
        synchronized(Coupons.get()) { store[old]!!.addProperty("playedAt", System.currentTimeMillis() / 1000 - 10 * 86400) }
        try {
            myCouponsTabs(player, won, old)
        } finally {
            synchronized(Coupons.get()) { listOf(won, old).forEach { store.remove(it) } }
        }
    }

    private fun myCouponsTabs(player: Players.Player, won: Int, old: Int) {
        val main = mainScreen()
        logIn(main)
        addToSlip(main, slipEvent())
        setStake(main, 10)
        assertEquals(Status.SUCCESS, play(main).status)
        val ongoing = Coupons.get().list(player, "played").first().get("id").asInt
        // Once the coupon is played, the slip's played tab counts the played coupons again (coupon/count).
        val playedCount = Coupons.get().list(player, "played").size
        waitFor { main.binding.jalveDorSheet.lastPlayedCount == playedCount }
        assertEquals(playedCount, main.binding.jalveDorSheet.lastPlayedCount)
        main.navigateToTab(2)
        fun tabs() = all(main.supportFragmentManager).filterIsInstance<MyCouponsTabsFragment>().firstOrNull()
        waitFor { tabs()?.binding?.tabs?.tabCount == 5 }
        // Each state tab's label lies on one line.
        layOut(main.window.decorView)
        val labels = (0 until 5).map { tabs()!!.binding.tabs.getTabAt(it)!!.customView as android.widget.TextView }
        assertTrue(labels.joinToString { "${it.text}:${it.lineCount}" }, labels.all { it.lineCount == 1 })
        fun page(state: String) = all(main.supportFragmentManager).filterIsInstance<PlayedCouponsFragment>()
            .firstOrNull { it.arguments?.getString("type") == state && it.view != null }
        fun rows(state: String) = page(state)?.couponsController?.let { c -> (0 until c.itemCount).mapNotNull { c.coupon(it)?.id } }
        // Each state tab lists its state's coupons of the last 7 days (the first range).
        tabs()!!.binding.tabs.getTabAt(1)!!.select()
        waitFor { rows("played")?.contains(ongoing) == true }
        assertTrue(won !in rows("played")!! && old !in rows("played")!!)
        tabs()!!.binding.tabs.getTabAt(2)!!.select()
        waitFor { rows("paid")?.contains(won) == true }
        assertTrue(ongoing !in rows("paid")!!)
        // Its card shows the coupon's possible winnings (5 x 2.4).
        fun wonCard() = page("paid")!!.binding.recyclerView.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
            .filterIsInstance<BetView>().firstOrNull { it.couponId == won }
        waitFor { wonCard() != null }
        val winnings = wonCard()!!.binding.sheetBinding.rowTitleN
        assertEquals(android.view.View.VISIBLE, winnings.visibility)
        assertEquals(app.getString(R.string.bet_slip_possible_win_amount, com.oblelia.oblelia_mobile_android.util.AppUtils.formatTwoDecimals(12f)), winnings.text.toString())
        // Its cost line shows the stake and how many times the coupon was played.
        assertEquals(com.oblelia.oblelia_mobile_android.util.AppUtils.formatTwoDecimals(5f) + " TL x 1", wonCard()!!.binding.multiplierText.text.toString())
        // On "all", the 15-day range brings the older coupon in.
        tabs()!!.binding.tabs.getTabAt(0)!!.select()
        waitFor { rows("all")?.containsAll(listOf(ongoing, won)) == true }
        assertTrue(old !in rows("all")!!)
        val list = page("all")!!.binding.recyclerView
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.Spinner>(R.id.time).setSelection(1)
        waitFor { rows("all")?.contains(old) == true }
        assertEquals(Coupons.get().list(player, "all").map { it.get("id").asInt }.toSet(), rows("all")!!.toSet())
    }

    @Test
    fun theMarketsTabBarOpensTheStatisticsSheetTheOddHistoryAndTheEventsPosts() {
        val main = mainScreen()
        logIn(main)
        // "Üst" of the event's under/over market has moved.
        val before = server.Events.get().odd(5004, 5004141, 2)!!.get("o").asDouble
        server.Events.get().changeOdd(5004, 5004141, 2, before + 0.1)
        val detail = EventDetailFragmentBuilder.createEventDetailFragment(5004)
        main.navManager.currentNavigator!!.navigate(detail, FragmentTransactionType.Add)
        waitFor { detail.childFragmentManager.findFragmentByTag("EventDetailFragment3") != null }
        val markets = detail.childFragmentManager.findFragmentByTag("EventDetailFragment3") as EventDetailFragment3
        val list = markets.binding.recyclerView
        waitFor { list.findViewHolderForAdapterPosition(0) is OddGroupTabsHolder }
        assertEquals("Bülten", detail.binding.tabView.binding.tabs.getTabAt(1)!!.text.toString())
        // The details button opens the statistics sheet on the event's code and sport.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(2131363106).performClick()
        fun sheet() = all(main.supportFragmentManager).filterIsInstance<EventDetailsSheet>().firstOrNull()
        waitFor { sheet()?.view != null }
        assertTrue(shadowOf(sheet()!!.binding.webView).lastLoadedUrl!!.startsWith(com.oblelia.data.BuildConfig.STATISTICS_URL_SHEET + "/104/1"))
        assertEquals("Kapat", sheet()!!.binding.tvClose.text.toString())
        sheet()!!.dismiss()
        waitFor { sheet() == null }
        // The changed market's icon opens its odd history: each outcome's odds over time.
        fun header() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<OddMarketHeaderViewHolder>()
            .firstOrNull { (markets.marketAdapter.marketItems.getOrNull(it.bindingAdapterPosition) as? OddMarketItem)?.detail?.sgMarketId == 141 }
        fun headerIndex() = markets.marketAdapter.marketItems.indexOfFirst { (it as? OddMarketItem)?.detail?.sgMarketId == 141 }
        waitFor {
            if (headerIndex() >= 0 && header() == null) list.scrollToPosition(headerIndex())
            header() != null
        }
        waitFor { header()?.binding?.second?.visibility == android.view.View.VISIBLE }
        header()!!.binding.second.performClick()
        fun history() = markets.childFragmentManager.findFragmentByTag("OddChangeDialogFragment") as OddChangeDialogFragment?
        waitFor { history()?.historyAdapter?.responses != null }
        val outcomes = history()!!.historyAdapter.responses!!.single().history
        assertEquals(listOf(before, before + 0.1), outcomes[1].takeLast(2).map { it.odds })
        history()!!.dismiss()
        waitFor { history() == null }
        list.scrollToPosition(0)
        waitFor { list.findViewHolderForAdapterPosition(0) is OddGroupTabsHolder }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(2131362678).performClick()
        waitFor { all(main.supportFragmentManager).any { it is EventDetailsContentFragment } }
        assertTrue(all(main.supportFragmentManager).any { it is EventDetailsContentFragment })
        // The posts page lists the shared coupons that hold the event, newest first, and a
        // logged-in player is not sent to the login-required page.
        fun posts() = all(main.supportFragmentManager).filterIsInstance<EventSocialFragment2>().firstOrNull()
        waitFor { posts()?.feedAdapter?.items?.isNotEmpty() == true }
        // (other tests may have shared more coupons that hold it: the stored ones keep their order)
        assertEquals(listOf("f5", "f1"), posts()!!.feedAdapter.items.map { it.id }.filter { it == "f5" || it == "f1" })
        assertTrue(all(main.supportFragmentManager).none { it is LoginRequiredFragment })
    }

    @Test
    fun theAnalysisLinkListsTheEventsWithTheirFavourite() {
        val main = mainScreen("oblelia://iddaaanaliz")
        fun page() = all(main.supportFragmentManager).filterIsInstance<AnalysisFragment>().firstOrNull()
        waitFor { page()?.adapter?.events?.isNotEmpty() == true }
        val events = page()!!.adapter.events
        // The header's placeholder row (id -1), then the events still to come, soonest first.
        assertEquals(listOf(-1, 5004, 5005, 5007), events.map { it.id })
        assertEquals("Boğaz FK - Ova Spor: oranlara göre favori 1 (1.85).", events.first { it.id == 5004 }.content.first().content)
    }

    private fun all(fm: FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }

    @Test
    fun aPoolCouponOfThePopularPicksIsPlayedPaidForAndCancelled() {
        val main = mainScreen("oblelia://solraVexOyna")
        logIn(main)
        waitFor { poolScreen(main.supportFragmentManager)?.adapterKolonA?.events?.isNotEmpty() == true }
        val pool = poolScreen(main.supportFragmentManager)!!
        // The popular pick gives every match one pick: one column.
        pool.binding.tvRandom.performClick()
        assertTrue(pool.adapterKolonA.events.all { e -> e.oddList.count { it.isSelected } == 1 })
        assertEquals("1", pool.binding.tvKolonCount.text.toString())
        // A second pick on the first match doubles the columns.
        val list = pool.binding.rvActiveProgramKolonA
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val first = pool.adapterKolonA.events[0]
        val row = (list.findViewHolderForAdapterPosition(0) as JalveDorEventListAdapter).binding
        listOf(row.labelThree, row.titleView, row.dividerTwo)[first.oddList.indexOfFirst { !it.isSelected }].performClick()
        assertEquals("2", pool.binding.tvKolonCount.text.toString())
        assertNotNull(main.guest().user)
        val before = balance()
        pool.binding.playNowButtons.findViewById<android.view.View>(R.id.playNowText).performClick()
        waitFor { pool.childFragmentManager.findFragmentByTag(ConfirmationDialog.TAG) != null }
        (pool.childFragmentManager.findFragmentByTag(ConfirmationDialog.TAG) as ConfirmationDialog).binding.betNowButton.performClick()
        waitFor { balance() != before }
        assertEquals(before - 2 * BetSlipEndpoints.setting("belraBexMinStake", 1), balance(), 0.001)
        // The played pool coupon's notification (account tab, notifications) opens its detail, which offers its cancel;
        // confirmed, the stake comes back.
        fun playedPools() = server.PoolEndpoints.coupons(Players.get().find("deniz")!!, "played")
        waitFor { playedPools().isNotEmpty() }
        val id = playedPools().first().get("id").asInt
        main.binding.navigationBar.selectItem(3)
        waitFor { all(main.supportFragmentManager).any { it is app.coupon3.ProfileFragment && it.view != null } }
        all(main.supportFragmentManager).filterIsInstance<app.coupon3.ProfileFragment>().first { it.view != null }.binding.waitingLayout.performClick()
        fun notifications() = all(main.supportFragmentManager).filterIsInstance<app.ui.home.NotificationFragment>().firstOrNull { it.view != null }
        fun row() = notifications()?.adapter?.items?.indexOfFirst { it.extra?.couponNewId == id }
            ?.let { notifications()!!.binding.NotificationList.findViewHolderForAdapterPosition(it) }
        waitFor { row() != null }
        row()!!.itemView.performClick()
        waitFor { all(main.supportFragmentManager).any { it is SolraVexDetailFragment && it.view != null && it.binding.cancelButton.visibility == android.view.View.VISIBLE } }
        val detail = all(main.supportFragmentManager).filterIsInstance<SolraVexDetailFragment>().first { it.view != null }
        detail.binding.cancelButton.performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(2131364490).performClick()
        waitFor { balance() == before }
        assertEquals(before, balance(), 0.001)
        assertEquals("cancelled", server.PoolEndpoints.coupons(Players.get().find("deniz")!!, null).first { it.get("id").asInt == id }.get("state").asString)
    }

    @Test
    fun aPoolPickTappedAgainIsShownUnpicked() {
        val main = mainScreen("oblelia://solraVexOyna")
        waitFor { poolScreen(main.supportFragmentManager)?.adapterKolonA?.events?.isNotEmpty() == true }
        val pool = poolScreen(main.supportFragmentManager)!!
        val list = pool.binding.rvActiveProgramKolonA
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val home = (list.findViewHolderForAdapterPosition(0) as JalveDorEventListAdapter).binding.labelThree
        home.performClick()
        assertEquals(app.getColor(R.color.base_black), home.currentTextColor)
        // Past the button's debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        home.performClick()
        assertEquals(0, pool.adapterKolonA.events[0].oddList.count { it.isSelected })
        assertEquals(app.getColor(R.color.app_text_color), home.currentTextColor)
    }

    @Test
    fun aPoolMultiplierTypedPastTheIntRangeIsCappedAt2500() {
        val main = mainScreen("oblelia://solraVexOyna")
        waitFor { poolScreen(main.supportFragmentManager)?.adapterKolonA?.events?.isNotEmpty() == true }
        val field = poolScreen(main.supportFragmentManager)!!.binding.multiplierSelectionView.multiplierEditText
        field.setText("12345678901")
        assertEquals("2500", field.text.toString())
    }

    @Test
    fun thePoolsResultsTabShowsAPickedResultedProgramsMatchesAndPrizes() {
        val main = mainScreen("oblelia://solraVexOyna")
        fun tabs() = all(main.supportFragmentManager).filterIsInstance<app.belrabex.BelrabexTabsFragment>().firstOrNull()
        waitFor { tabs()?.binding?.tabLayout?.tabCount == 2 }
        assertEquals("Bülten", tabs()!!.binding.tabLayout.getTabAt(0)!!.text.toString())
        tabs()!!.binding.tabLayout.getTabAt(1)!!.select()
        fun page() = all(main.supportFragmentManager).filterIsInstance<app.belrabex.BelrabexResultsFragment>().firstOrNull()
        // The date spinner holds the programs (the active one first, then the resulted one).
        waitFor { page()?.items?.size == 2 }
        val page = page()!!
        page.binding.systemChoiceSpinner.setSelection(1)
        waitFor { page.eventsAdapter.items.isNotEmpty() }
        assertEquals(15, page.eventsAdapter.items.size)
        assertEquals(4, page.prizesAdapter.items.size)
        assertEquals("2", (page.eventsAdapter.items[0] as com.oblelia.oblelia_mobile_android.vo.belrabex.Events).result)
    }

    @Test
    fun aPoolPickOverTheLimitKeepsTheTypedMultiplier() {
        val limits = JalveDorDefaults.instance
        // The pool limits of the served coupon settings: a column costs 1, a coupon at most 5000.
        JalveDorDefaults.instance = JalveDorLimits(null, null, null, null, null,
            BetSlipEndpoints.setting("belraBexMinStake", 1), BetSlipEndpoints.setting("belraBexMaxStake", 0),
            BetSlipEndpoints.setting("belraBexMaxColumn", 0), "")
        try {
            val main = mainScreen("oblelia://solraVexOyna")
            waitFor { poolScreen(main.supportFragmentManager)?.adapterKolonA?.events?.isNotEmpty() == true }
            val pool = poolScreen(main.supportFragmentManager)!!
            pool.binding.tvRandom.performClick()
            pool.binding.multiplierSelectionView.multiplierEditText.setText("2000")
            val list = pool.binding.rvActiveProgramKolonA
            waitFor { list.findViewHolderForAdapterPosition(0) != null }
            val first = pool.adapterKolonA.events[0]
            val row = (list.findViewHolderForAdapterPosition(0) as JalveDorEventListAdapter).binding
            fun unpicked() = listOf(row.labelThree, row.titleView, row.dividerTwo)[first.oddList.indexOfFirst { !it.isSelected }]
            // Two columns at 2000 are within the stake limit; a third pick (6000) goes over it and is refused.
            unpicked().performClick()
            val amount = pool.binding.tvTotalAmount.text.toString()
            val third = unpicked()
            third.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            // Taking the refused pick off again shows the two columns at the typed multiplier.
            third.performClick()
            assertEquals("2000", pool.binding.multiplierSelectionView.multiplierEditText.text.toString())
            assertEquals(amount, pool.binding.tvTotalAmount.text.toString())
        } finally {
            JalveDorDefaults.instance = limits
        }
    }

    private fun poolScreen(fm: FragmentManager): BelrabexPlayFragment? = fm.fragments.firstNotNullOfOrNull {
        it as? BelrabexPlayFragment ?: poolScreen(it.childFragmentManager)
    }
}

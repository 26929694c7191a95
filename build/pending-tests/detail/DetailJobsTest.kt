package com.oblelia.oblelia_mobile_android.ui.main_activity

import android.os.Looper
import app.prefs.SharedPrefs
import com.google.firestore.admin.v1.EncoderHelper
import com.google.gson.JsonParser
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Players
import server.StubServer
import tabs.navigation.FragmentTransactionType
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * Jobs 8, 11 and 12 from the main screen, logged in as the seed player "deniz" (250 real money),
 * against the stand-in server (balances compared before and after, as the server keeps state): the event detail shows an event's markets, the bet slip plays a
 * coupon (the served script computing the basket, the server checking stake and balance, the
 * socket answering), and my coupons lists it; then the slip's refusals.
 */
@RunWith(RobolectricTestRunner::class)
class DetailJobsTest {
    private lateinit var base: String

    @Before
    fun setUp() {
        base = StubServer.start()
        val login = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create(base + "v1/auth/login"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"username\":\"deniz\",\"password\":\"Deniz2024!\",\"deviceUnique\":\"t\"}"))
                .build(),
            HttpResponse.BodyHandlers.ofString()
        ).body()
        val data = JsonParser.parseString(login).asJsonObject.getAsJsonObject("data")
        val app = RuntimeEnvironment.getApplication() as ObleliaApplication
        val prefs: SharedPrefs = app.appComponent.sharedPrefsProvider.get() as SharedPrefs
        prefs.setToken(data.get("token").asString)
        prefs.setRefreshToken(data.get("refreshToken").asString)
        prefs.setExpiredTime(data.get("expireTime").asString)
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    private fun mainScreen(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** An odd of the event detail (event 1001, "Maç Sonucu" 1 at 1.85) as the odd button adds it. */
    private fun slipEvent(odd: Float = 1.85f) = JalveDorEvent(
        1001, System.currentTimeMillis() / 1000 + 72000, 50011, 1, odd, false, 0, listOf(), listOf(), listOf(),
        "Kartal SK - Martı FK", "Maç Sonucu", "1", eventTypeId = 1, currentView = RemovedByView.OddsInEventDetail,
        competitionTeams = "Kartal SK - Martı FK"
    )

    private fun addToSlip(main: MainActivity, event: JalveDorEvent) {
        main.jalveDorViewModel.addOrRemoveEvent(event.eventId, event.marketId, event.outComeNo, true, event.currentView, event)
        waitFor { JalveDorScript.runPending(main.jalveDorViewModel.couponVerificator.webView) }
        waitFor { main.jalveDorViewModel.basketResponse.value != null }
    }

    @Test
    fun eventDetailShowsTheEventWithItsMarkets() {
        val main = mainScreen()
        val detail = EncoderHelper.createEventDetailFragment(1001)
        main.navManager.navigateTo(detail, FragmentTransactionType.Add)
        waitFor { (detail as EventDetailFragment).viewModel.getEventItem() != null }
        val event = detail.viewModel.getEventItem()!!
        assertEquals("Kartal SK", event.homeTeamName)
        assertEquals(listOf(50011L, 50012L, 50013L, 50014L), event.marketList.map { it.marketId })
    }

    @Test
    fun betSlipPlaysTheCouponDebitsTheBalanceAndMyCouponsListsIt() {
        val main = mainScreen()
        addToSlip(main, slipEvent())
        val basket = main.jalveDorViewModel.basketResponse.value!!.couponBasket
        assertEquals(1, basket.columnCount)
        main.jalveDorViewModel.updateMultiplier(10)
        waitFor { JalveDorScript.runPending(main.jalveDorViewModel.couponVerificator.webView) }
        waitFor { main.jalveDorViewModel.basketResponse.value!!.couponBasket.multiplier == 10 }
        val before = Players.get().find("deniz")!!.realMoney
        main.jalveDorViewModel.play(1, acceptHigher = false, acceptLower = false)
        waitFor { main.jalveDorViewModel.playResult.value != null }
        assertEquals(before - 10.0, Players.get().find("deniz")!!.realMoney, 0.001)
        val coupons = MyCouponsFragment()
        main.navManager.navigateTo(coupons, FragmentTransactionType.Add)
        waitFor { coupons.filterViewModel.tabsFlow.value.isNotEmpty() }
        assertEquals(3, coupons.filterViewModel.getTabs().size)
    }

    @Test
    fun aStakeUnderTheMinimumIsRefusedAndNothingIsTaken() {
        val main = mainScreen()
        addToSlip(main, slipEvent())
        main.jalveDorViewModel.updateMultiplier(2)
        waitFor { JalveDorScript.runPending(main.jalveDorViewModel.couponVerificator.webView) }
        val before = Players.get().find("deniz")!!.realMoney
        main.jalveDorViewModel.play(1, acceptHigher = false, acceptLower = false)
        waitFor { main.jalveDorViewModel.playResult.value != null }
        val result = main.jalveDorViewModel.playResult.value as com.oblelia.oblelia_mobile_android.vo.wrapper.Resource<*>
        assertEquals(Status.ERROR, result.status)
        assertEquals("CR230", result.errorCode)
        assertEquals(before, Players.get().find("deniz")!!.realMoney, 0.001)
    }

    @Test
    fun aChangedOddIsRefusedUnlessHigherOddsAreAccepted() {
        val main = mainScreen()
        addToSlip(main, slipEvent(odd = 1.70f))
        main.jalveDorViewModel.updateMultiplier(10)
        waitFor { JalveDorScript.runPending(main.jalveDorViewModel.couponVerificator.webView) }
        val before = Players.get().find("deniz")!!.realMoney
        main.jalveDorViewModel.play(1, acceptHigher = false, acceptLower = false)
        waitFor { main.jalveDorViewModel.playResult.value != null }
        val refused = main.jalveDorViewModel.playResult.value as com.oblelia.oblelia_mobile_android.vo.wrapper.Resource<*>
        assertEquals("ER58", refused.errorCode)
        main.jalveDorViewModel.play(1, acceptHigher = true, acceptLower = false)
        waitFor { (main.jalveDorViewModel.playResult.value as com.oblelia.oblelia_mobile_android.vo.wrapper.Resource<*>).status == Status.SUCCESS }
        assertTrue(Players.get().find("deniz")!!.realMoney < before)
    }
}

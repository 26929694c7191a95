package app.wallet

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.oblelia.oblelia_mobile_android.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.login.sheet.LoginBottomSheet
import app.campaign.CampaignsFragment
import app.campaign.CampaignDetailFragment
import com.oblelia.oblelia_mobile_android.widgets.campaign.CampaignView
import app.ui.home.NotificationFragment
import notifications.NotificationSettingsFragment
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponDetailsFragment
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import app.fetch.WorldCupFragment
import app.games.GamesOfChanceFragment
import app.profile.payment.WithdrawFragment
import app.profile.payment.TransactionListFragment
import app.adapters.TransactionListAdapter
import com.oblelia.data.model.profile.profile_payment.TransactionListItem
import app.coupon3.ProfileFragment
import app.callback.RaffleFragment
import app.coupon.filter.CouponFilterType
import app.miralix.GameType
import app.miralix.MiraLixFragment
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment
import lottery.LotterySelectionItem
import lottery.TicketListAdapter
import ui.other_game.OtherGameTransactionAdapter
import app.games.othergame.OtherGameTransactionDetailFragment
import app.games.transactions.OtherGameTransactionAdapter as RoundsAdapter
import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxMessagesResponse
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.webcontent_activity.WebContentActivity
import java.time.Duration
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import android.view.MotionEvent
import app.scratchcard.ScratchCardFragment
import app.profile.payment.PaymentPagerFragment
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import server.NotificationEndpoints
import server.Players
import server.StubServer

/**
 * Jobs 20-26 from the main screen against the stand-in server: the screens open from the program's
 * own deep links; the wallet's need a login, which goes through the app's login sheet as the seed
 * player "deniz" (250 real money, one withdrawal account).
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        StubServer.start()
    }

    /** The screen goes with its test: an answer that comes in late then reaches no view of the next test. */
    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    private fun waitFor(condition: () -> Boolean) {
        // The main looper's clock moves on with each round, so the app's delayed posts (the deep
        // link runs 500 ms after onResume) come due.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(25)
        }
    }

    private fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }

    private inline fun <reified T : Fragment> shown(): T? =
        all(controller.get().supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null }

    private fun link(path: String) = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra("deeplink_url", "oblelia://$path")

    /** Opens the main screen on a link that needs a login; the login sheet asks for it. */
    private fun openLoggedIn(path: String): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, link(path)).setup()
        val main = logIn(controller.get())
        // The user follows the link again, now logged in.
        controller.newIntent(Intent().setData(Uri.parse("oblelia://$path")))
        controller.pause().resume()
        return main
    }

    /** A guest's tap on the account tab opens the login sheet; the seed player logs in there. */
    private fun logInFromAccountTab(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        waitFor { main.navManager.currentTab != null }
        main.binding.navigationBar.selectItem(3)
        return logIn(main)
    }

    /** The seed player logs in on the login sheet that the app shows. */
    private fun logIn(main: MainActivity): MainActivity {
        waitFor { shown<LoginBottomSheet>() != null }
        val sheet = shown<LoginBottomSheet>()!!
        sheet.binding.emailInput.setText("deniz")
        sheet.binding.passwordInput.setText("Deniz2024!")
        sheet.binding.loginButton.performClick()
        waitFor { main.sharedPref.getToken() != null && shown<LoginBottomSheet>() == null }
        assertNotNull(main.sharedPref.getToken())
        return main
    }

    @Test
    fun aWithdrawalIsTakenFromTheBalanceAndOneAboveItIsRefused() {
        openLoggedIn("banka-islemleri/para-cekme")
        waitFor { shown<WithdrawFragment>()?.binding?.l2?.accountSpinner?.adapter != null }
        val withdraw = shown<WithdrawFragment>()!!
        val before = Players.get().find("deniz")!!.realMoney
        val form = withdraw.binding.l2
        form.amount.setText("100")
        form.secondInput.setText("50")
        form.btn200.performClick()
        waitFor { Players.get().find("deniz")!!.realMoney != before }
        assertEquals(before - 100.5, Players.get().find("deniz")!!.realMoney, 0.001)

        waitFor { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog()?.dismiss()
        form.amount.setText("100000")
        form.btn200.performClick()
        waitFor { withdraw.ibanViewModel.withdrawPayment.value == null && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(before - 100.5, Players.get().find("deniz")!!.realMoney, 0.001)
    }

    @Test
    fun theAccountTransactionsScreenListsThePlayersTransactions() {
        openLoggedIn("banka-islemleri/hesap-hareketleri")
        fun rows() = (shown<TransactionListFragment>()?.binding?.rvTransaction?.adapter as? TransactionListAdapter)?.currentList
        // The filters come first (all types, all times); the list then pages with them.
        waitFor { !rows().isNullOrEmpty() }
        val seed = StubServer.json("wallet.json").asJsonObject.getAsJsonObject("transactions").getAsJsonArray(Players.get().find("deniz")!!.id)
        // Newest first: the stored ones come after any that this run's withdrawals added.
        assertEquals(seed.map { it.asJsonObject.get("etiket").asString }, rows()!!.map { (it as TransactionListItem).description }.takeLast(seed.size()))
    }

    @Test
    fun theAccountTransactionsScreenTakesItsLoadingAwayOnceTheListHasCome() {
        openLoggedIn("banka-islemleri/hesap-hareketleri")
        fun screen() = shown<TransactionListFragment>()
        waitFor { !(screen()?.binding?.rvTransaction?.adapter as? TransactionListAdapter)?.currentList.isNullOrEmpty() }
        waitFor { screen()?.isLoadingShowing() == false }
        assertEquals(false, screen()!!.isLoadingShowing())
    }

    @Test
    fun theCampaignsScreenListsTheCampaigns() {
        controller = Robolectric.buildActivity(MainActivity::class.java, link("kampanyalar")).setup()
        waitFor { (shown<CampaignsFragment>()?.binding?.Campaigns?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(
            StubServer.json("content.json").asJsonObject.getAsJsonArray("campaigns").size(),
            shown<CampaignsFragment>()!!.binding.Campaigns.adapter!!.itemCount
        )
    }

    @Test
    fun aCampaignOpensFromTheListJoinsOnceAndStaysJoined() {
        // The account screen's campaigns entry opens the list; a card opens its campaign.
        val main = logInFromAccountTab()
        waitFor { shown<ProfileFragment>() != null }
        shown<ProfileFragment>()!!.binding.relatedLayout.performClick()
        fun list() = shown<CampaignsFragment>()?.binding?.Campaigns
        waitFor { (list()?.childCount ?: 0) > 0 && shown<CampaignsFragment>()!!.campaignViewModel.campaigns.value != null }
        val stored = StubServer.json("content.json").asJsonObject.getAsJsonArray("campaigns")[0].asJsonObject
        assertTrue(stored.get("showJoinButton").asBoolean)
        list()!!.getChildAt(0).performClick()
        waitFor { shown<CampaignDetailFragment>()?.binding?.button?.isShown == true }
        val detail = shown<CampaignDetailFragment>()!!
        val button = detail.binding.button
        assertEquals(stored.get("title").asString, detail.viewModel.campaign.value!!.title)
        assertTrue(button.isEnabled)

        // The join button joins on the server; the button then says so and is off.
        button.performClick()
        waitFor { detail.viewModel.campaign.value?.isJoined == true && !button.isEnabled }
        assertEquals(main.getString(2131952177), button.text.toString().trim())

        // Back on the list the campaign comes joined from the server; a second join is refused.
        main.onBackPressed()
        waitFor { (list()?.getChildAt(0) as? CampaignView)?.modal?.isJoined == true }
        list()!!.getChildAt(0).performClick()
        waitFor { shown<CampaignDetailFragment>()?.binding?.button?.isShown == true }
        val again = shown<CampaignDetailFragment>()!!
        assertTrue(!again.binding.button.isEnabled)
        assertNotNull(kotlinx.coroutines.runBlocking { again.viewModel.refreshCampaign() })

        // A campaign's link opens its detail, loaded by its slug; its button is the campaign's call to action.
        val other = StubServer.json("content.json").asJsonObject.getAsJsonArray("campaigns")[1].asJsonObject
        controller.newIntent(Intent().setData(Uri.parse("oblelia://kampanyalar/" + other.get("slug").asString)))
        controller.pause().resume()
        fun linked() = all(main.supportFragmentManager).filterIsInstance<CampaignDetailFragment>()
            .firstOrNull { it.view != null && it.viewModel.campaign.value?.slug == other.get("slug").asString }
        waitFor { linked()?.binding?.button?.isShown == true }
        assertEquals(other.getAsJsonObject("cta").get("name").asString, linked()!!.binding.button.text.toString().trim())
    }

    @Test
    fun aCampaignLinkShowsTheLoadedCampaignOnItsCard() {
        val other = StubServer.json("content.json").asJsonObject.getAsJsonArray("campaigns")[1].asJsonObject
        controller = Robolectric.buildActivity(MainActivity::class.java, link("kampanyalar/" + other.get("slug").asString)).setup()
        waitFor { shown<CampaignDetailFragment>()?.binding?.button?.isShown == true }
        assertEquals(other.get("title").asString, shown<CampaignDetailFragment>()!!.binding.header.titleView.text.toString())
    }

    @Test
    fun theInboxCampaignsTabOpensACampaignAndReadsThemAll() {
        logInFromAccountTab()
        waitFor { shown<ProfileFragment>() != null }
        shown<ProfileFragment>()!!.binding.watchingLayout.performClick()
        waitFor { shown<InboxFragment2>() != null }
        val inbox = shown<InboxFragment2>()!!
        val campaigns = StubServer.json("content.json").asJsonObject.getAsJsonArray("campaigns").map { it.asJsonObject }
        // The campaigns tab comes first, with the server's campaigns and their unread count.
        val list = inbox.binding.recyclerView
        waitFor { inbox.adapter.items.size == campaigns.size && list.childCount > 0 && inbox.unreadCountResponse.unreadCampaignCount > 0 }
        assertEquals(campaigns.map { it.get("title").asString }.sorted(), inbox.adapter.items.map { (it as Campaign).title }.sorted())

        // A campaign opens in the inbox's detail screen.
        val first = inbox.adapter.items[0] as Campaign
        list.getChildAt(0).findViewById<android.view.View>(com.oblelia.oblelia_mobile_android.R.id.card).performClick()
        waitFor { shown<InboxFragment>()?.binding?.tvCampaignTitle?.text?.isNotEmpty() == true }
        assertEquals(first.title, shown<InboxFragment>()!!.binding.tvCampaignTitle.text.toString())
        assertTrue(shown<InboxFragment>()!!.binding.tvCampaignTitle.isShown)

        // "Read all" marks every campaign read on the server: its unread count falls to zero.
        controller.get().onBackPressed()
        waitFor { shown<InboxFragment2>()?.binding?.markAllAsRead?.isShown == true }
        val back = shown<InboxFragment2>()!!
        back.binding.markAllAsRead.performClick()
        waitFor { back.inboxViewModel.loadedLiveData.value == true }
        back.inboxViewModel.loadUnreadCounts()
        waitFor { back.unreadCountResponse.unreadCampaignCount == 0 }
        assertEquals(0, back.unreadCountResponse.unreadCampaignCount)
    }

    @Test
    fun theNotificationListShowsThePlayersNotificationsNewestFirstAndOpensACoupon() {
        logInFromAccountTab()
        waitFor { shown<ProfileFragment>() != null }
        shown<ProfileFragment>()!!.binding.waitingLayout.performClick()
        fun screen() = shown<NotificationFragment>()
        waitFor { !screen()?.adapter?.items.isNullOrEmpty() && screen()!!.binding.NotificationList.childCount > 0 }
        // The list is shown with its rows.
        assertTrue(screen()!!.binding.NotificationList.isShown && screen()!!.binding.NotificationList.childCount > 0)
        val stored = StubServer.json("notifications.json").asJsonObject.getAsJsonObject("notifications")
            .getAsJsonArray(Players.get().find("deniz")!!.id).map { it.asJsonObject }.sortedBy { it.get("minutesAgo").asInt }
        // (other tests' plays may have sent the player more notifications)
        assertEquals(stored.map { it.get("message").asString }, screen()!!.adapter.items.map { it.message }.filter { m -> stored.any { it.get("message").asString == m } })

        // A won coupon's notification opens that coupon.
        val won = screen()!!.adapter.items.indexOfFirst { it.id == stored[0].get("id").asString }
        screen()!!.binding.NotificationList.scrollToPosition(won)
        waitFor { screen()!!.binding.NotificationList.findViewHolderForAdapterPosition(won) != null }
        screen()!!.binding.NotificationList.findViewHolderForAdapterPosition(won)!!.itemView.performClick()
        waitFor { shown<CouponDetailsFragment>() != null }
        assertEquals(stored[0].getAsJsonObject("extra").get("couponNewId").asInt, shown<CouponDetailsFragment>()!!.requireArguments().getInt("couponId"))
    }

    /** Job 19: a notification row's time names today only for today's notifications; one of a year ago shows its date. */
    @Test
    fun aNotificationOfAnotherMonthOrYearShowsItsDate() {
        val yearAgo = java.util.Calendar.getInstance().apply { add(java.util.Calendar.YEAR, -1) }
        val old = com.oblelia.oblelia_mobile_android.vo.NotificationResponse(null, "n1", "Won", "1001", null, 1, (yearAgo.timeInMillis / 1000).toInt(), "coupon")
        val app = RuntimeEnvironment.getApplication()
        val shown = old.getTimeString(app)
        assertTrue(shown, shown.startsWith(com.oblelia.oblelia_mobile_android.util.TimeUtils.dateFormat.format(yearAgo.time)))
    }

    @Test
    fun theNotificationSettingsShowThePlayersSwitchesAndSendAChange() {
        logInFromAccountTab()
        waitFor { shown<ProfileFragment>() != null }
        shown<ProfileFragment>()!!.binding.logoutButton.performClick()
        fun screen() = shown<NotificationSettingsFragment>()
        waitFor { screen()?.binding?.smsTracking?.actionListener != null }
        val player = Players.get().find("deniz")!!
        val stored = NotificationEndpoints.settings(player)
        val binding = screen()!!.binding
        assertEquals(stored.getAsJsonObject("push").get("settledEventOnCoupon").asBoolean, binding.settledEventOnCoupon.getState())
        assertEquals(stored.getAsJsonObject("email").get("settledCoupon").asBoolean, binding.emailSettledCoupon.getState())
        assertEquals(stored.getAsJsonObject("campaign").get("push").asBoolean, binding.campaignPush.getState())

        // A flipped switch is sent at once and kept by the server for the player.
        val sms = binding.smsTracking.getState()
        binding.smsTracking.setState(!sms)
        waitFor { NotificationEndpoints.settings(player).getAsJsonObject("sms").get("tracking").asBoolean == !sms }
        assertEquals(!sms, NotificationEndpoints.settings(player).getAsJsonObject("sms").get("tracking").asBoolean)
    }

    @Test
    fun theGamesOfChanceGridShowsTheServersGames() {
        controller = Robolectric.buildActivity(MainActivity::class.java, link("sans-oyunlari")).setup()
        fun grid() = shown<GamesOfChanceFragment>()?.binding?.dataHolder?.gridList?.getRecyclerView()?.adapter?.itemCount ?: 0
        waitFor { grid() > 0 }
        assertEquals(StubServer.json("games.json").asJsonObject.getAsJsonArray("games").size(), grid())
        // The live prize row reads left to right: player, amount, game, time.
        val prize = shown<GamesOfChanceFragment>()!!.binding.dataHolder.feed
        waitFor { (prize.findViewById<View>(R.id.time_text)?.width ?: 0) > 0 }
        val columns = listOf(R.id.user_name_text, R.id.amount_text, R.id.game_name_text, R.id.time_text).map { prize.findViewById<View>(it) }
        assertTrue(columns.zipWithNext().all { (a, b) -> a.right <= b.left && b.width > 0 })
    }

    @Test
    fun aContentLinkOpensTheContentPageWithTheServersText() {
        controller = Robolectric.buildActivity(MainActivity::class.java, link("icerik?code=sss")).setup()
        val app = RuntimeEnvironment.getApplication()
        var next: Intent? = null
        waitFor {
            next = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == WebContentActivity::class.java.name }
            next != null
        }
        assertEquals("sss", next!!.getStringExtra("content.code.key"))
        val page = Robolectric.buildActivity(WebContentActivity::class.java, next).setup().get()
        waitFor { shadowOf(page.binding.webView).lastLoadDataWithBaseURL != null }
        val content = StubServer.json("content.json").asJsonObject.getAsJsonObject("contents").getAsJsonObject("sss")
        assertEquals(content.get("title").asString.uppercase(java.util.Locale("tr")), page.binding.toolbar.titleText.text.toString())
        assertEquals(content.get("titleDetail").asString, shadowOf(page.binding.webView).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun theWorldCupPageShowsItsImagesAndTexts() {
        controller = Robolectric.buildActivity(MainActivity::class.java, link("tutturnuva")).setup()
        fun rows() = shown<WorldCupFragment>()?.binding?.list?.adapter?.itemCount ?: 0
        waitFor { rows() > 0 }
        val worldCup = StubServer.json("content.json").asJsonObject.getAsJsonObject("worldCup")
        assertEquals(worldCup.getAsJsonArray("images").size() + 1 + worldCup.getAsJsonArray("descriptions").size(), rows())
    }

    @Test
    fun theInboxListsThePlayersMessagesOpensOneAndReadsAll() {
        // The account tab asks a guest to log in; the logged-in player's account screen leads to the inbox.
        val main = logInFromAccountTab()
        waitFor { shown<ProfileFragment>() != null }
        shown<ProfileFragment>()!!.binding.watchingLayout.performClick()
        waitFor { shown<InboxFragment2>() != null }
        val inbox = shown<InboxFragment2>()!!
        val messages = StubServer.json("content.json").asJsonObject.getAsJsonArray("messages")
            .map { it.asJsonObject }.filter { it.get("messageType").asInt == 1 }
        waitFor { inbox.unreadCountResponse.unreadMessageCount == messages.size }
        // The tabs name the inbox's kinds, the messages' with its unread count.
        val tabs = inbox.binding.tabLayout
        waitFor { tabs.getTabAt(1)!!.text == "Mesajlar (${messages.size})" }
        assertEquals(listOf("Kampanyalar", "Mesajlar", "Duyurular"), (0..2).map { tabs.getTabAt(it)!!.text.toString().substringBefore(" (") })
        tabs.getTabAt(1)!!.select()
        val list = inbox.binding.recyclerView
        fun titles() = inbox.adapter.items.map { (it as? InboxMessagesResponse)?.title }
        waitFor { titles().size == messages.size && null !in titles() && list.childCount > 0 }
        assertEquals(messages.map { it.get("title").asString }, titles())

        // A message opens with the server's text; the tab's unread count drops by one.
        list.getChildAt(0).findViewById<android.view.View>(com.oblelia.oblelia_mobile_android.R.id.card).performClick()
        waitFor { shown<InboxFragment>()?.binding?.tvMessageContent?.text?.isNotEmpty() == true }
        assertEquals(messages[0].get("content").asString, shown<InboxFragment>()!!.binding.tvMessageContent.text.toString())
        assertTrue(shown<InboxFragment>()!!.binding.tvMessageContent.isShown)
        waitFor { inbox.unreadCountListResponse.unreadMessageCount == messages.size - 1 }
        assertEquals(messages.size - 1, inbox.unreadCountListResponse.unreadMessageCount)

        // "Read all" marks the rest read on the server: its unread count falls to zero.
        main.onBackPressed()
        waitFor { shown<InboxFragment2>()?.binding?.markAllAsRead?.isShown == true }
        val again = shown<InboxFragment2>()!!
        again.binding.markAllAsRead.performClick()
        // The reads reach the server in their own time: the counts are asked for again until they show them.
        waitFor { again.unreadCountResponse.unreadMessageCount == 0 || again.inboxViewModel.loadUnreadCounts().let { false } }
        assertEquals(0, again.unreadCountResponse.unreadMessageCount)
    }

    @Test
    fun theRaffleLinkOpensTheRafflePageWhichSendsTheGuestThroughTheLoginSheet() {
        controller = Robolectric.buildActivity(MainActivity::class.java, link("esya-piyangosu/cekilis-detay/12")).setup()
        fun page() = shown<RaffleFragment>()?.binding?.webView?.let { shadowOf(it).lastLoadedUrl }
        waitFor { page() != null }
        assertEquals(BuildConfig.RAFFLE_LIST_URL + "/cekilis-detay/12", page())

        // The page asks a guest to log in; once logged in it goes on to the page it named.
        shown<RaffleFragment>()!!.ObleliaBridge("""{"type":"navigateLogin","data":{"returnUrl":"/cekilis-detay/12/bilet-al"}}""")
        logIn(controller.get())
        waitFor { page() == BuildConfig.RAFFLE_BASE_URL + "/cekilis-detay/12/bilet-al" }
        assertEquals(BuildConfig.RAFFLE_BASE_URL + "/cekilis-detay/12/bilet-al", page())
    }

    @Test
    fun myBetsGamesOfChanceTabListsTheRaffleTicketsOfTheChosenDaysAndAnotherGamesTransactionsWithTheirDetail() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        waitFor { main.navManager.currentTab != null }
        main.onLoginClick()
        logIn(main)
        main.navigateToTab(2)
        waitFor { shown<MyCouponsFragment>()?.binding?.pager?.adapter != null }
        val coupons = shown<MyCouponsFragment>()!!
        coupons.binding.pager.currentItem = coupons.filterViewModel.getTabs().indexOf(CouponFilterType.GAME_OF_CHANCES)
        waitFor { shown<MiraLixFragment>()?.binding?.spinner?.onItemSelectedListener != null }
        val games = shown<MiraLixFragment>()!!
        // The game list starts with its "select a game" entry; the raffle (type 12) is picked (the
        // list's own first selection, as the spinner makes it, is passed over).
        val raffle = games.gameViewModel.gameListInfo!!.filters!!.indexOfFirst { it.typeId == 12 }
        val picker = games.binding.spinner
        waitFor {
            picker.onItemSelectedListener!!.onItemSelected(picker, null, raffle + 1, raffle + 1L)
            games.gameViewModel.selectedGameType == GameType.ItemLottery
        }
        fun rows() = (games.binding.itemLotteryList.adapter as TicketListAdapter).currentList
        waitFor { rows().isNotEmpty() }

        // The first draw of the list is the last 7 days: the raffle purchases made in them, newest first.
        val week = StubServer.json("lottery.json").asJsonObject.getAsJsonObject("tickets").getAsJsonArray("deniz")
            .map { it.asJsonObject }.filter { it.get("gameType").asString == "raffle" && it.get("daysAgo").asInt <= 7 }
            .sortedBy { it.get("daysAgo").asInt }
        assertEquals(week.map { it.get("drawTitle").asString }, rows().map { (it as LotterySelectionItem).title })
        assertEquals(week[0].getAsJsonArray("barcodes").size(), (rows()[0] as LotterySelectionItem).ticketNo)

        // Another game of the list (no raffle or scratch card): its transactions show in their own list.
        val loto = games.gameViewModel.gameListInfo!!.filters!!.indexOfFirst { it.gameSlug == "super-loto" }
        picker.onItemSelectedListener!!.onItemSelected(picker, null, loto, loto.toLong())
        fun played() = (games.binding.otherGameTransactionList.viewBinding.recyclerView.adapter as OtherGameTransactionAdapter).transactions
        waitFor { played().isNotEmpty() }
        val seed = StubServer.json("games.json").asJsonObject.getAsJsonObject("transactions").getAsJsonArray(Players.get().find("deniz")!!.id)
        assertEquals(GameType.OtherGame, games.gameViewModel.selectedGameType)
        assertEquals(seed.map { it.asJsonObject }.filter { it.get("gameSlug").asString == "super-loto" }.map { it.get("couponHash").asString },
            played().map { it.couponHash })

        // A transaction opens its detail: the rounds that the server keeps for it.
        val list = games.binding.otherGameTransactionList.viewBinding.recyclerView
        waitFor { list.childCount > 0 }
        // A transaction's row is as high as its texts, the game's name among them.
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.game_name_text).height > 0)
        list.getChildAt(0).performClick()
        fun rounds() = (shown<OtherGameTransactionDetailFragment>()?.binding?.detailView?.getTransactionListView()?.adapter as? RoundsAdapter)?.items
        waitFor { !rounds().isNullOrEmpty() }
        val stored = seed.map { it.asJsonObject }.first { it.get("couponHash").asString == played()[0].couponHash }.getAsJsonArray("rounds")
        assertEquals(stored.map { it.asJsonArray[0].asJsonObject.get("roundId").asString }, rounds()!!.map { it.roundId })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aScratchCardsCoverScratchedPastSixtyPercentPlaysTheTicketAndRevealsItsPrizeALosingOnePaysNothing() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        waitFor { main.navManager.currentTab != null }
        main.onLoginClick()
        logIn(main)
        val before = Players.get().find("deniz")!!.realMoney
        // The games' scratch card link of a card the player bought: its first ticket is not scratched yet.
        controller.newIntent(Intent().setData(Uri.parse("oblelia://sans-oyunlari/oyna-kazan/kart-kazima/9101")))
        controller.pause().resume()
        waitFor { shown<ScratchCardFragment>()?.binding?.scratchImageView?.overlayBitmap != null }
        val screen = shown<ScratchCardFragment>()!!
        val cover = screen.binding.scratchImageView
        assertEquals("KK12-551", screen.scratchViewModel.getCurrentTicket()!!.ticket!!.barcode)

        // One stroke along the card's middle wipes most of its cover: the ticket is played.
        fun touch(action: Int, x: Int) = cover.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x.toFloat(), cover.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (x in 10..cover.width step 10) touch(MotionEvent.ACTION_MOVE, x)
        touch(MotionEvent.ACTION_UP, cover.width)
        waitFor { screen.scratchViewModel.getCurrentTicket()?.isTicketScratched == true }
        assertTrue(cover.revealProgress >= 0.6f)
        val prize = StubServer.json("lottery.json").asJsonObject.getAsJsonObject("tickets").getAsJsonArray("deniz")
            .map { it.asJsonObject }.first { it.get("id").asInt == 9101 }.getAsJsonObject("prizes").get("KK12-551").asInt
        val ticket = screen.scratchViewModel.getCurrentTicket()!!.ticket!!
        assertEquals("KK12-551", ticket.barcode)
        assertEquals(true, ticket.isWinning)
        assertEquals("$prize TL", ticket.prizeTitle)
        assertEquals(before + prize, Players.get().find("deniz")!!.realMoney, 0.001)

        // A losing card scratched the same way pays nothing.
        controller.newIntent(Intent().setData(Uri.parse("oblelia://sans-oyunlari/oyna-kazan/kart-kazima/9102")))
        controller.pause().resume()
        waitFor { shown<ScratchCardFragment>()?.scratchViewModel?.getCurrentTicket()?.ticket?.barcode == "KK13-210" && shown<ScratchCardFragment>()!!.binding.scratchImageView.overlayBitmap != null }
        val losing = shown<ScratchCardFragment>()!!
        val losingCover = losing.binding.scratchImageView
        assertEquals("KK13-210", losing.scratchViewModel.getCurrentTicket()!!.ticket!!.barcode)
        fun scratch(action: Int, x: Int) = losingCover.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x.toFloat(), losingCover.height / 2f, 0))
        scratch(MotionEvent.ACTION_DOWN, 0)
        for (x in 10..losingCover.width step 10) scratch(MotionEvent.ACTION_MOVE, x)
        scratch(MotionEvent.ACTION_UP, losingCover.width)
        waitFor { losing.scratchViewModel.getCurrentTicket()?.isTicketScratched == true }
        assertEquals(false, losing.scratchViewModel.getCurrentTicket()!!.ticket!!.isWinning)
        assertEquals(before + prize, Players.get().find("deniz")!!.realMoney, 0.001)
    }

    @Test
    fun aPromotionCodeIsSentAndCreditedOnceAWrongOneIsRefused() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        waitFor { main.navManager.currentTab != null }
        main.onLoginClick()
        logIn(main)
        val bonus = Players.get().find("deniz")!!.bonusMoney
        controller.newIntent(Intent().setData(Uri.parse("oblelia://promosyon")))
        controller.pause().resume()
        waitFor { shown<PaymentPagerFragment>() != null }
        val page = shown<PaymentPagerFragment>()!!
        fun answered(status: Status) = (page.filterViewModel.promotionCodeResult.value as? Resource<*>)?.status == status
        // The player finds the field by its label.
        fun labelled(v: View): android.widget.EditText? =
            if (v is com.google.android.material.textfield.TextInputLayout && v.hint?.toString() == "Promosyon kodu") v.editText
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { labelled(g.getChildAt(it)) } }
        val code = labelled(page.requireView())!!

        code.setText("yanlis-kod")
        page.binding.sendButton.performClick()
        waitFor { answered(Status.ERROR) }
        assertEquals(bonus, Players.get().find("deniz")!!.bonusMoney, 0.001)

        // A moment later the player types a code of the server's list (the field keeps it in capitals).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        code.setText("hosgeldin50")
        page.binding.sendButton.performClick()
        waitFor { answered(Status.SUCCESS) }
        val credit = StubServer.json("wallet.json").asJsonObject.getAsJsonObject("promotionCodes").get("HOSGELDIN50").asDouble
        assertEquals(bonus + credit, Players.get().find("deniz")!!.bonusMoney, 0.001)
    }
}

/*
 * Drives MainActivity through deep links and taps against StubServer, and checks the results
 * inside the screens' bindings and view models. Each test builds its own controller. Every check
 * is polled through waitFor, which advances the main looper between tries, since answers are
 * posted back over time. Fragments are found by walking each added fragment's child manager, and
 * lists are laid out by hand before their rows are looked up. Expected values come from the same
 * JSON files the server answers from.
 */
package app.games

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.gamesofchance.GamesOfChanceViewHolder
import app.login.sheet.LoginBottomSheet
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list.GameFilterAdapter
import app.evnetia.EvneTiaFragment
import app.othergame.OtherGameFragment
import app.coupon.filter.CouponFilterType
import app.miralix.MiraLixFragment
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment
import server.Players
import ui.other_game.OtherGameTransactionAdapter
import com.oblelia.data.BuildConfig
import livechat.LiveChatUser
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity
import java.time.Duration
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
import server.StubServer

/**
 * Job 22 (games of chance: filter chips, a game's page) and job 25 (live support) from the
 * program's own deep links against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class GamesSupportJobsTest {
    /**
     * Each test sets this before it calls shown(), logInOnTheSheet() or screen(). Those helpers
     * read the activity from it, so calling them earlier throws.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        StubServer.start()
    }

    /**
     * At most 400 rounds: 20 s of looper time and 10 s of real sleep. A timeout returns silently,
     * so the assert that follows each wait is what reports it.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(25)
        }
    }

    /**
     * Walks depth-first, listing each fragment before its children. Only added fragments are
     * entered, because getChildFragmentManager throws on a fragment that has no host.
     */
    private fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }

    /**
     * A fragment without a view is not on screen, so it is passed over. The first match in walk
     * order wins.
     */
    private inline fun <reified T : Fragment> shown(): T? =
        all(controller.get().supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null }

    private fun link(path: String) = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra("deeplink_url", "oblelia://$path")

    /** The row at [position] of [list], laid out as on the screen. */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder =
        laidOut(list).findViewHolderForAdapterPosition(position)!!

    /**
     * Nothing lays out the window here. An exact 1080×1920 measure and layout makes a RecyclerView
     * bind the rows that fit; without it, row() finds no holder and throws on !!.
     */
    private fun <V : View> laidOut(view: V): V = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Taps the row at [position] of [list] as a user would. */
    private fun tap(list: RecyclerView, position: Int) = row(list, position).itemView.performClick()

    /** Logs in as the seed player "deniz" through the login sheet that a guest's tap brought up. */
    private fun logInOnTheSheet() {
        waitFor { shown<LoginBottomSheet>() != null }
        val sheet = shown<LoginBottomSheet>()!!
        sheet.binding.emailInput.setText("deniz")
        sheet.binding.passwordInput.setText("Deniz2024!")
        sheet.binding.loginButton.performClick()
        // The wait needs a stored token and no sheet. The assert after it reports a login that
        // never produced a token.
        waitFor { controller.get().sharedPref.getToken() != null && shown<LoginBottomSheet>() == null }
        assertNotNull(controller.get().sharedPref.getToken())
    }

    /**
     * Each accessor looks the fragment up again on every call, so polls see the current screen.
     * grid() counts 0 while the screen or its adapter is absent.
     */
    private fun screen() = shown<GamesOfChanceFragment>()?.binding?.dataHolder
    private fun grid() = screen()?.gridList?.getRecyclerView()?.adapter?.itemCount ?: 0
    private fun chips() = screen()!!.filterList.binding.recycler

    @Test
    fun aFilterChipNarrowsTheGamesAndAGameOpensItsPageAfterTheLogin() {
        controller = Robolectric.buildActivity(MainActivity::class.java, link("sans-oyunlari")).setup()
        val games = StubServer.json("games.json").asJsonObject.getAsJsonArray("games").map { it.asJsonObject }
        waitFor { grid() > 0 && (chips().adapter?.itemCount ?: 0) > 0 }
        assertEquals(games.size, grid())
        assertEquals(4, chips().adapter!!.itemCount)

        // The "popular" chip (all, favourites, popular, new) keeps the popular games only.
        tap(chips(), 2)
        // The wait is for any change from the full count. The assert then reports a wrongly
        // filtered count.
        waitFor { grid() != games.size }
        assertEquals(games.count { it.get("isPopular").asBoolean }, grid())

        // A guest who taps a game is asked to log in first.
        val grid = screen()!!.gridList.getRecyclerView()
        // With only popular games shown, row 0 is the first popular game of the JSON. That is why
        // the slug checked below is taken with first { isPopular }.
        tap(grid, 0)
        logInOnTheSheet()

        // Logged in, the game's page opens with the address that the server's token answer gives.
        tap(screen()!!.gridList.getRecyclerView(), 0)
        waitFor { shown<OtherGameFragment>() != null }
        val page = shown<OtherGameFragment>()!!
        // lastLoadedUrl is Robolectric's record of the last loadUrl call. No page is fetched.
        val loaded = shadowOf(page.binding2.gameWebView).lastLoadedUrl
        assertNotNull(loaded)
        val slug = games.first { it.get("isPopular").asBoolean }.get("slug").asString
        // startsWith leaves room for anything after the game's path. The loaded address doubles as
        // the failure message.
        assertTrue(loaded, loaded.startsWith(StubServer.get().baseUrl() + "game/$slug"))
    }

    @Test
    fun aGamesLinkOpensThatGamesPageOnceThePlayerIsLoggedIn() {
        val game = StubServer.json("games.json").asJsonObject.getAsJsonArray("games")[2].asJsonObject
        val path = game.get("redirectUrl").asString.removePrefix("/")
        controller = Robolectric.buildActivity(MainActivity::class.java, link(path)).setup()
        // The linked game needs a login: the games screen asks for it once its list has come.
        logInOnTheSheet()
        // After the login, the same link comes again as the intent's data rather than the extra.
        // The pause and resume then take the activity through its lifecycle with that new intent.
        controller.newIntent(Intent().setData(Uri.parse("oblelia://$path")))
        controller.pause().resume()
        waitFor { shown<OtherGameFragment>() != null }
        val loaded = shadowOf(shown<OtherGameFragment>()!!.binding2.gameWebView).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith(StubServer.get().baseUrl() + "game/" + game.get("slug").asString))
        // The game's bar names the game as the token's answer gives it.
        assertEquals(
            game.get("name").asString.uppercase(java.util.Locale("tr")),
            shown<EvneTiaFragment>()!!.spinner.binding.tvTitle.text.toString()
        )
    }

    @Test
    fun aFavouriteGameIsMarkedAndTheFavouritesChipListsIt() {
        controller = Robolectric.buildActivity(MainActivity::class.java, link("sans-oyunlari")).setup()
        waitFor { grid() > 0 && (chips().adapter?.itemCount ?: 0) > 0 }
        fun favouritesChip() = (chips().adapter as GameFilterAdapter).items[1]
        // A guest has no favourites, so the favourites chip is disabled; marking one needs a login.
        assertTrue(favouritesChip().disabled)
        // The holder at row 3 is looked up again after the login rather than kept. The second tap
        // then reaches whatever holder is bound to that row by then.
        val grid = screen()!!.gridList
        (row(grid.getRecyclerView(), 3) as GamesOfChanceViewHolder).binding.second.performClick()
        logInOnTheSheet()
        (row(grid.getRecyclerView(), 3) as GamesOfChanceViewHolder).binding.second.performClick()
        // The mark is checked in the grid's item data, not in the view. The chip's enabled state
        // is awaited together with it.
        waitFor { grid.gameItems[3].isFavorite && !favouritesChip().disabled }
        assertTrue(grid.gameItems[3].isFavorite)

        // Chip 1 is favourites. With one game marked, the grid must drop to one row, and that row
        // must be game 3 of the JSON.
        tap(chips(), 1)
        waitFor { grid() == 1 }
        val slug = StubServer.json("games.json").asJsonObject.getAsJsonArray("games")[3].asJsonObject.get("slug").asString
        assertEquals(slug, grid.gameItems[0].slug)
    }

    @Test
    fun aGamePickedInMyBetsListsOnlyItsTransactionsAndAGameWithNoneShowsTheEmptyCard() {
        // There is no link here. The login is opened through onLoginClick once the navigation has
        // a current tab.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        waitFor { main.navManager.currentTab != null }
        main.onLoginClick()
        logInOnTheSheet()
        main.binding.navigationBar.selectItem(2)
        waitFor { shown<MyCouponsFragment>()?.binding?.pager?.adapter != null }
        val coupons = shown<MyCouponsFragment>()!!
        // The page index is taken from the tab list, so the pager lands on the games page wherever
        // that tab sits.
        coupons.binding.pager.currentItem = coupons.filterViewModel.getTabs().indexOf(CouponFilterType.GAME_OF_CHANCES)
        waitFor { shown<MiraLixFragment>()?.binding?.spinner?.onItemSelectedListener != null }
        val games = shown<MiraLixFragment>()!!
        val picker = games.binding.spinner
        // The spinner's own selection of a (re)built list is passed over; then the game is picked in it.
        fun pick(slug: String) {
            // A spinner passes its selection on during layout, so layout is repeated inside the
            // wait. The wait ends once the view model's automatic load is over.
            waitFor { laidOut(picker); !games.gameViewModel.autoLoad }
            val filters = games.gameViewModel.gameListInfo!!.filters!!
            // The adapter can hold more entries than there are filters. Those extra entries come
            // first, so the filter's index is shifted by the difference: with 5 entries and 4
            // filters, filter 0 sits at position 1.
            picker.setSelection(filters.indexOfFirst { it.gameSlug == slug } + picker.adapter.count - filters.size)
            // Laying out again passes the new selection on to the spinner's listener.
            laidOut(picker)
        }
        fun played() = (games.binding.otherGameTransactionList.viewBinding.recyclerView.adapter as OtherGameTransactionAdapter)
            .transactions.map { it.couponHash }
        // The seed transactions are keyed by the player's id. of() keeps the couponHashes in the
        // JSON's order, and played() must match that order exactly.
        val seed = StubServer.json("games.json").asJsonObject.getAsJsonObject("transactions")
            .getAsJsonArray(Players.get().find("deniz")!!.id).map { it.asJsonObject }
        fun of(slug: String) = seed.filter { it.get("gameSlug").asString == slug }.map { it.get("couponHash").asString }

        for (slug in listOf("super-loto", "sayisal-loto")) {
            pick(slug)
            waitFor { played() == of(slug) }
            assertEquals(of(slug), played())
        }
        assertEquals(View.VISIBLE, games.binding.otherGameTransactionList.visibility)

        // Piyango has no transactions: the list gives way to the tab's card.
        pick("milli-piyango")
        // A game with no transactions ends with the loader on its last page and no load in flight.
        // Waiting for that and for the card keeps the views from being read before they settle.
        val loader = games.gameViewModel.otherGameLoader
        waitFor { loader.isLastPage.value == true && !loader.isLoading() && games.binding.spinnerLayout.visibility == View.VISIBLE }
        // One more idle runs whatever those last changes posted before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), played())
        assertEquals(View.VISIBLE, games.binding.spinnerLayout.visibility)
        assertTrue(games.binding.otherGameTransactionList.visibility != View.VISIBLE)
    }

    @Test
    fun theLiveHelpLinkOpensLiveSupportAndItsChatPage() {
        controller = Robolectric.buildActivity(MainActivity::class.java, link("canli-yardim")).setup()
        val app = RuntimeEnvironment.getApplication()
        var next: Intent? = null
        waitFor {
            // generateSequence stops at the first null. Each round therefore drains every intent
            // started so far and keeps the first one aimed at SysaViaActivity; the others are
            // dropped.
            next = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == SysaViaActivity::class.java.name }
            next != null
        }
        assertNotNull(next)
        val support = Robolectric.buildActivity(SysaViaActivity::class.java, next).setup().get()
        // The banner reaches the view model through the server. Its image address is compared with
        // the one in content.json.
        waitFor { support.viewModel.chatBanner.value != null }
        assertEquals(
            StubServer.json("content.json").asJsonObject.getAsJsonObject("liveChatBanner").get("imageUrl").asString,
            support.viewModel.chatBanner.value!!.imageUrl
        )
        // The chat page loads only when the user starts the chat.
        support.binding.header.textViewLaunchLiveHelp.performClick()
        waitFor { shadowOf(support.binding.webview).lastLoadedUrl != null }
        // The page loads LIVE_SUPPORT_URL from the build config exactly as configured.
        assertEquals(BuildConfig.LIVE_SUPPORT_URL, shadowOf(support.binding.webview).lastLoadedUrl)
        assertEquals(View.VISIBLE, support.binding.webview.visibility)
    }

    @Test
    fun aPlayersDetailsFillTheChatPagesFormAndAnAbsentEmailIsLeftOut() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // start is called straight away with a player's details and a null e-mail. The intent it
        // records is then built by hand.
        SysaViaActivity.start(controller.get(), LiveChatUser("Deniz", "Yıldız", "1001", null))
        val support = Robolectric.buildActivity(SysaViaActivity::class.java, shadowOf(controller.get()).nextStartedActivity).setup().get()
        support.binding.header.textViewLaunchLiveHelp.performClick()
        // The address is read right after the click, with no wait, so the page must load at once.
        val chat = Uri.parse(shadowOf(support.binding.webview).lastLoadedUrl)
        assertEquals("Deniz", chat.getQueryParameter("firstName"))
        assertEquals("Yıldız", chat.getQueryParameter("lastName"))
        assertEquals("1001", chat.getQueryParameter("memberNo"))
        // getQueryParameter gives null only when the parameter is absent; an empty value would
        // give "". So this checks that the e-mail is left out, not sent empty.
        assertEquals(null, chat.getQueryParameter("email"))
    }
}

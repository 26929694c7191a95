package com.oblelia.oblelia_mobile_android.ui.social

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.login.sheet.LoginBottomSheet
import app.quavenix.SocialTab
import app.social4.SocialFeedViewHolder
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.SocialEndpoints
import server.StubServer

/** Jobs 14-16: the social tab of the main screen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SocialJobsTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        StubServer.start()
        app = RuntimeEnvironment.getApplication()
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            if (condition()) return true
            Thread.sleep(25)
        }
        return false
    }

    private fun allFragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + (if (it.isAdded) allFragments(it.childFragmentManager) else emptyList()) }

    private fun openSocialTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.navigation_item_social).performClick()
        return activity
    }

    /** The login sheet that the main screen opens, filled with deniz's name and password. */
    private fun logIn(activity: MainActivity) {
        val sheet = activity.showLoginSheet()
        assertTrue(waitFor { sheet.isResumed })
        sheet.binding.emailInput.setText("deniz")
        sheet.binding.passwordInput.setText("Deniz2024!")
        sheet.binding.loginButton.performClick()
        assertTrue(waitFor { activity.sharedPref.getToken() != null && !sheet.isAdded })
    }

    /** Taps [tab] on the social tab's strip, as a player does. */
    private fun tapStrip(activity: MainActivity, tab: SocialTab) {
        var container: app.quavenix.QuaveNixFragment? = null
        assertTrue(waitFor { container = allFragments(activity.supportFragmentManager).filterIsInstance<app.quavenix.QuaveNixFragment>().firstOrNull(); container?.getTabBar()?.isInitialized == true })
        container!!.getTabBar().binding.tabs.getTabAt(tab.tabIndex)!!.view.performClick()
    }

    /** Whether [fragment]'s page lies on the screen (the pager keeps the other pages beside it). */
    private fun onScreen(fragment: Fragment?) = fragment?.view?.getGlobalVisibleRect(android.graphics.Rect()) == true

    /** Taps the row that shows [text] in the dialog shown last (an options sheet). */
    private fun tapOption(text: String) {
        var option: View? = null
        assertTrue(text, waitFor {
            option = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { find(it, text) }
            option != null
        })
        option!!.performClick()
    }

    private fun find(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** The laid-out row of the post's list that shows the comment [body] (row 0 is the post). */
    private fun commentRow(post: com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment, body: String): app.social4.SocialCommentsHolder? {
        val position = post.feedAdapter2.comments.indexOfFirst { it.body == body } + 1
        if (position == 0) return null
        post.binding.recyclerView.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return post.binding.recyclerView.findViewHolderForAdapterPosition(position) as? app.social4.SocialCommentsHolder
    }

    private fun serverFeed(id: String, token: String?): String =
        (java.net.URL(StubServer.get().baseUrl() + "v1/feed/" + id).openConnection() as java.net.HttpURLConnection)
            .apply { setRequestProperty("Token", token) }.let { if (it.responseCode == 200) it.inputStream.reader().readText() else "" + it.responseCode }

    /** The row of [adapter] that shows [feed], created and bound as the page's list does. */
    private fun row(page: app.social.feed2.SocialFeedFragment, feed: com.oblelia.data.model.socialFeed.SocialFeed): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val adapter = page.feedAdapter
        val position = adapter.adapterPositionOf(feed)
        val holder = adapter.createViewHolder(page.binding.socialFeedsRV, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)!!.executePendingBindings()
        return holder
    }

    /** Job 14: tab 1 opens the social container on its social coupons tab, whose selected page lists the server's feeds; no dialog opens. */
    @Test
    fun theSocialTabShowsTheSocialCouponsFeeds() {
        val activity = openSocialTab()
        var page: app.social.feed2.SocialFeedFragment? = null
        val shown = waitFor {
            page = allFragments(activity.supportFragmentManager).filterIsInstance<app.social.feed2.SocialFeedFragment>()
                .firstOrNull { it.isResumed && it.feedAdapter.items.isNotEmpty() }
            page != null
        }
        println("SOCIAL " + allFragments(activity.supportFragmentManager).map { it.javaClass.simpleName + ":" + it.isResumed })
        assertTrue(shown)
        val bodies = page!!.feedAdapter.items.map { it.body }
        println("SOCIAL feeds " + page!!.filterId + " " + bodies)
        assertTrue(bodies.contains("Two home wins tonight."))
        // No dialog opens over the tab (the pages' error observers get no message).
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    /** Job 16: the discover tab's popular coupons widget lists the server's coupons, most played first. */
    @Test
    fun theDiscoverTabShowsThePopularCoupons() {
        val activity = openSocialTab()
        var widget: app.discover.fragments.SocialWidgetFragment? = null
        val shown = waitFor {
            widget = allFragments(activity.supportFragmentManager).filterIsInstance<app.discover.fragments.SocialWidgetFragment>()
                .firstOrNull { it.widgetType == com.oblelia.oblelia_mobile_android.widgets.enums.CircularUserWidgetType.POPULAR_COUPONS_WIDGET_CARD_TYPE }
            widget != null && widget!!.getAdapter().items.isNotEmpty()
        }
        assertTrue(shown)
        val coupons = widget!!.getAdapter().items.map { (it as com.oblelia.oblelia_mobile_android.vo.socialnew.discover.PopularCouponWidgetResponse).coupon.playedCount }
        println("SOCIAL popular " + coupons)
        assertEquals(coupons.sortedDescending(), coupons)
    }

    /**
     * Job 16: the discover tab's popular events list the server's open events of the chosen sport, most played first;
     * a row opens its page, which shows the event, its main market's odds and its posts (one with a playable coupon).
     */
    @Test
    fun thePopularEventsOfASportOpenTheEventsPage() {
        val activity = openSocialTab()
        var widget: app.discover.fragments.SocialHighlightsFragment? = null
        assertTrue(waitFor {
            widget = allFragments(activity.supportFragmentManager).filterIsInstance<app.discover.fragments.SocialHighlightsFragment>().firstOrNull()
            widget?.popularEventsAdapter?.items.orEmpty().isNotEmpty()
        })
        fun open(sport: Int) = server.Events.get().states().filter { it.get("eventTypeId").asInt == sport && !it.get("finished").asBoolean }.map { it.get("id").asInt }.toSet()
        assertEquals(open(1), widget!!.popularEventsAdapter.items.map { it.id }.toSet())
        assertEquals(5004, widget!!.popularEventsAdapter.items.first().id)
        widget!!.binding.firstRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(waitFor { widget!!.popularEventsAdapter.items.map { it.id }.toSet() == open(2) })

        val event = widget!!.popularEventsAdapter.items.first()
        widget!!.binding.secondRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var page: app.discover.fragments.PopularEventDetailFragment? = null
        assertTrue(waitFor {
            page = allFragments(activity.supportFragmentManager).filterIsInstance<app.discover.fragments.PopularEventDetailFragment>().firstOrNull()
            page?.binding?.event?.firstOdd != null
        })
        assertEquals(event.id, page!!.binding.eventsBinding.event.id)
        assertEquals(View.VISIBLE, page!!.binding.firstEvent.visibility)
        var post: SocialFeedViewHolder? = null
        assertTrue(waitFor {
            val list = allFragments(page!!.childFragmentManager).filterIsInstance<app.discover.fragments.EventListFragment>().firstOrNull()?.binding?.recyclerView
            post = list?.let { l -> (0 until l.childCount).map { l.getChildViewHolder(l.getChildAt(it)) }.filterIsInstance<SocialFeedViewHolder>().firstOrNull() }
            post != null
        })
        assertTrue(post!!.binding.socialFeed!!.coupon!!.events.any { it.id == event.id })
        assertEquals(View.VISIBLE, post!!.extraLayoutTwo!!.root.visibility)
    }

    /** Job 16: the event page's tabs each show their own list; back on the first tab, the list it opened with. */
    @Test
    fun theEventPagesTabsShowTheirOwnLists() {
        val activity = openSocialTab()
        var widget: app.discover.fragments.SocialHighlightsFragment? = null
        assertTrue(waitFor {
            widget = allFragments(activity.supportFragmentManager).filterIsInstance<app.discover.fragments.SocialHighlightsFragment>().firstOrNull()
            widget?.popularEventsAdapter?.items.orEmpty().isNotEmpty()
        })
        widget!!.binding.secondRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var page: app.discover.fragments.PopularEventDetailFragment? = null
        assertTrue(waitFor {
            page = allFragments(activity.supportFragmentManager).filterIsInstance<app.discover.fragments.PopularEventDetailFragment>().firstOrNull()
            page?.binding?.pager?.adapter != null
        })
        val pager = page!!.binding.pager!!
        // The feed type ("ti") of the list that the pager shows.
        fun shown() = (pager.adapter as adapters.SectionPagerAdapter).fragments[pager.currentItem].requireArguments().getInt("ti")
        val first = shown()
        page!!.binding.tabLayout!!.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() != first)
        page!!.binding.tabLayout!!.getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(first, shown())
    }

    /** Job 16: a guest's event page list begins with the sign-in row; its sign-in link opens the login sheet. */
    @Test
    fun theEventPagesSignInLinkOpensTheLoginSheet() {
        val activity = openSocialTab()
        var widget: app.discover.fragments.SocialHighlightsFragment? = null
        assertTrue(waitFor {
            widget = allFragments(activity.supportFragmentManager).filterIsInstance<app.discover.fragments.SocialHighlightsFragment>().firstOrNull()
            widget?.popularEventsAdapter?.items.orEmpty().isNotEmpty()
        })
        widget!!.binding.secondRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var row: app.social4.SocialFeedActionsViewHolder? = null
        assertTrue(waitFor {
            row = allFragments(activity.supportFragmentManager).filterIsInstance<app.discover.fragments.EventListFragment>()
                .firstNotNullOfOrNull { it.binding?.recyclerView?.findViewHolderForAdapterPosition(0) as? app.social4.SocialFeedActionsViewHolder }
            row != null
        })
        val text = row!!.binding.text5.text as android.text.Spanned
        text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java).single().onClick(row!!.binding.text5)
        assertTrue(waitFor { activity.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) != null })
    }

    /**
     * Job 15: the kings club tab loads its ranking tabs from the server and its first tab's page lists that ranking
     * (top three first); the popular bets tab lists the odds most played in the shared coupons, most played first;
     * a king's name opens his profile. Each page is reached by its tab on the strip.
     */
    @Test
    fun theKingsClubAndPopularBetsTabsShowTheServersRankings() {
        val activity = openSocialTab()
        tapStrip(activity, SocialTab.TAB_KINGS_CLUB)
        var kings: com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialBestsFragment? = null
        var page: com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsFragment? = null
        val listed = waitFor {
            kings = allFragments(activity.supportFragmentManager)
                .filterIsInstance<com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialBestsFragment>().firstOrNull(::onScreen)
            page = kings?.let { allFragments(it.childFragmentManager) }
                ?.filterIsInstance<com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsFragment>()?.firstOrNull()
            page != null && page!!.adapter.items.isNotEmpty()
        }
        assertTrue(listed)
        assertEquals(listOf("En Çok Kazananlar", "En Çok Takip Edilenler", "En Çok Oynanan Kuponlar"), kings!!.viewModel.tabsList.map { it.title })
        assertEquals(1, page!!.viewModel.filterId)
        val top = page!!.adapter.items.first() as com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.FirstThree
        assertEquals(listOf("yazar_can", "kral_ahmet"), listOfNotNull(top.first, top.second, top.third).map { it.player.username })

        tapStrip(activity, SocialTab.TAB_POPULAR_BETS)
        var bets: com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment? = null
        val shown = waitFor {
            bets = allFragments(activity.supportFragmentManager)
                .filterIsInstance<com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment>().firstOrNull(::onScreen)
            bets?.adapter?.items.orEmpty().isNotEmpty()
        }
        assertTrue(shown)
        assertEquals(listOf("Tümü", "Futbol", "Basketbol"), bets!!.tabs.map { it.name })
        assertEquals(listOf(5004, 5004, 5005, 5007), bets!!.adapter!!.items.map { it.id })
        assertEquals("Üst", bets!!.adapter!!.items.first().marketList.first().odds.first().name)

        // A king's name opens his profile.
        val header = page!!.adapter.createViewHolder(page!!.binding.socialListsRV, page!!.adapter.getItemViewType(0))
        page!!.adapter.bindViewHolder(header, 0)
        (header as com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsHeaderViewHolder).binding.textTwo.performClick()
        var profile: app.coupon3.SocialProfileFragment? = null
        assertTrue(waitFor { profile = allFragments(activity.supportFragmentManager).filterIsInstance<app.coupon3.SocialProfileFragment>().firstOrNull(); profile != null })
        assertEquals(top.first!!.player.id, profile!!.requireArguments().getString("player_id"))
    }

    /**
     * Job 15: the authors club tab lists the server's authors; the most winnings tab lists the won coupons, biggest
     * winnings first. Each page is reached by its tab on the strip.
     */
    @Test
    fun theAuthorsClubAndMostWinningsTabsListTheServersData() {
        val activity = openSocialTab()
        tapStrip(activity, SocialTab.TAB_AUTHORS_CLUB)
        var authors: app.social.authors.AuthorsFragment? = null
        assertTrue(waitFor {
            authors = allFragments(activity.supportFragmentManager).filterIsInstance<app.social.authors.AuthorsFragment>().firstOrNull(::onScreen)
            authors?.adapter?.currentList.orEmpty().isNotEmpty()
        })
        assertEquals(listOf("yazar_selin", "yazar_can"), authors!!.adapter.currentList.map { it.username })
        tapStrip(activity, SocialTab.TAB_MOST_WINNINGS)
        var winnings: com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment? = null
        assertTrue(waitFor {
            winnings = allFragments(activity.supportFragmentManager).filterIsInstance<com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment>().firstOrNull(::onScreen)
            winnings?.feedAdapter?.items.orEmpty().isNotEmpty()
        })
        assertEquals(listOf("Safe pick for today.", "Two home wins tonight."), winnings!!.feedAdapter.items.map { it.body })
    }

    /**
     * Job 15's link: the most winnings link opens its page; its sub-tab address reaches the kings club's observer as an
     * address (it had been posted as a loading flag, and the kings club's cast of it threw).
     */
    @Test
    fun theMostWinningsLinkOpensItsPage() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.navigation_item_social).performClick()
        assertTrue(waitFor { allFragments(activity.supportFragmentManager).any { it is com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialBestsFragment && it.view != null } })
        controller.pause().newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("oblelia://sosyal/kazandiranlar/kazanan-kuponlar"))).resume()
        assertTrue(waitFor { allFragments(activity.supportFragmentManager).filterIsInstance<com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment>().any(::onScreen) })
    }

    /** Job 14: a guest's like asks for the login first; logged in, the like is sent and the server counts it. */
    @Test
    fun aGuestsLikeAsksForTheLoginThenTheLikeIsCounted() {
        val activity = openSocialTab()
        val body = "Two home wins tonight."
        fun page() = allFragments(activity.supportFragmentManager).filterIsInstance<app.social.feed2.SocialFeedFragment>()
            .firstOrNull { it.isResumed && it.feedAdapter.items.any { f -> f.body == body } }
        /** The feed's row as the page's list binds it, and a tap on its like. */
        fun tapLike() {
            val list = page()!!.binding.socialFeedsRV
            val adapter = page()!!.feedAdapter
            val position = adapter.adapterPositionOf(adapter.items.first { it.body == body })
            val row = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(row, position)
            (row as SocialFeedViewHolder).feedBinding.panel.aciLike.performClick()
        }
        assertTrue(waitFor { page() != null })
        tapLike()
        var sheet: LoginBottomSheet? = null
        assertTrue(waitFor { sheet = activity.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) as LoginBottomSheet?; sheet != null })
        sheet!!.binding.emailInput.setText("deniz")
        sheet!!.binding.passwordInput.setText("Deniz2024!")
        sheet!!.binding.loginButton.performClick()
        assertTrue(waitFor { activity.sharedPref.getToken() != null && activity.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) == null })
        assertTrue(waitFor { page()?.isLoggedIn == true })
        tapLike()
        assertTrue(waitFor { page()?.feedAdapter?.items?.first { it.body == body }?.liked == true })
        val answer = java.net.URL(StubServer.get().baseUrl() + "v1/feed/f1").openConnection()
            .apply { setRequestProperty("Token", activity.sharedPref.getToken()) }.getInputStream().reader().readText()
        assertTrue(answer, answer.contains("\"liked\":true"))
        // Job 14: the post's comment thread takes a comment that the server keeps.
        val list = page()!!.binding.socialFeedsRV
        val adapter = page()!!.feedAdapter
        val position = adapter.adapterPositionOf(adapter.items.first { it.body == body })
        val row = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(row, position)
        (row as SocialFeedViewHolder).feedBinding.panel.aciComment.performClick()
        var post: com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment? = null
        assertTrue(waitFor { post = allFragments(activity.supportFragmentManager).filterIsInstance<com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment>().firstOrNull { it.isResumed }; post != null })
        // The post's list shows its comments as rows.
        assertTrue(waitFor { commentRow(post!!, "Good luck!") != null })
        assertTrue(commentRow(post!!, "Good luck!")!!.binding.bodyText.text.endsWith("Good luck!"))
        post!!.binding.commentsBinding.etComment.setText("Count me in!")
        post!!.binding.commentsBinding.clearButton.performClick()
        assertTrue(waitFor {
            java.net.URL(StubServer.get().baseUrl() + "v1/feed/f1").openConnection()
                .apply { setRequestProperty("Token", activity.sharedPref.getToken()) }.getInputStream().reader().readText().contains("Count me in!")
        })
        // The sent comment joins the rows.
        assertTrue(waitFor { commentRow(post!!, "Count me in!") != null })
        // A comment's report button opens the report sheet; the server keeps the report (a second one is refused).
        val report = commentRow(post!!, "Good luck!")!!.binding.reportButton
        assertEquals("Şikayet Et", report.text.toString())
        assertTrue(report.isShown && report.width > 0)
        report.performClick()
        tapOption(app.getString(R.string.report_offensive))
        assertTrue(waitFor {
            (java.net.URL(StubServer.get().baseUrl() + "v1/feed/f1/comments/c1/report").openConnection() as java.net.HttpURLConnection).run {
                requestMethod = "POST"; doOutput = true
                setRequestProperty("Token", activity.sharedPref.getToken()); setRequestProperty("Content-Type", "application/json")
                outputStream.write("{\"type\":1,\"text\":\"again\"}".toByteArray())
                responseCode == 400 && errorStream.reader().readText().contains("ALREADY_REPORTED")
            }
        })
    }

    /** Job 14: deniz's circle, the social tab's first page, lists the posts of the players he follows (and his own), not others'. */
    @Test
    fun theCircleShowsTheFollowedPlayersPosts() {
        val activity = openSocialTab()
        logIn(activity)
        var circle: app.social3.SocialFeedsFragment? = null
        assertTrue(waitFor {
            circle = allFragments(activity.supportFragmentManager).filterIsInstance<app.social3.SocialFeedsFragment>().firstOrNull { it.isResumed }
            circle?.binding?.socialFeedsRV?.isShown == true && circle!!.feedAdapter.feeds.isNotEmpty()
        })
        val bodies = circle!!.feedAdapter.feeds.map { it.body }
        println("SOCIAL circle " + bodies)
        assertTrue(bodies.containsAll(listOf("Two home wins tonight.", "Northbridge have won their last five at home.", "First post from deniz.")))
        assertTrue("My weekend coupon." !in bodies)
    }

    /**
     * Job 14's post actions from the feed rows, signed in: a coupon's menu reports it (the server keeps the report), its
     * share icon's sheet shares it, its bell sets a reminder; the player's own post's menu closes its comments and deletes
     * it after the confirmation, and it leaves the list and the server.
     */
    @Test
    fun aPostsMenuReportsSharesRemindsAndDeletesItsOwnPost() {
        val activity = openSocialTab()
        logIn(activity)
        val token = activity.sharedPref.getToken()
        val body = "Two home wins tonight."
        fun page(filter: String, text: String) = allFragments(activity.supportFragmentManager).filterIsInstance<app.social.feed2.SocialFeedFragment>()
            .firstOrNull { it.filterId == filter && it.isLoggedIn && it.feedAdapter.items.any { f -> f.body == text } }
        assertTrue(waitFor { page("1", body) != null })
        fun coupon() = row(page("1", body)!!, page("1", body)!!.feedAdapter.items.first { it.body == body }) as SocialFeedViewHolder

        coupon().feedBinding.authorCouponItem.likeIcon.performClick()
        tapOption(app.getString(R.string.report_offensive))
        assertTrue(waitFor { SocialEndpoints.reports("f1").any { it.startsWith("1001:1:") } })

        coupon().feedBinding.panel.aciShare.performClick()
        tapOption(app.getString(R.string.share))
        assertTrue(waitFor { serverFeed("f1", token).contains("\"shared\":true") })

        coupon().feedBinding.panel.aciReminder.performClick()
        assertTrue(waitFor { serverFeed("f1", token).contains("\"reminded\":true") })
        assertTrue(waitFor { page("1", body)!!.feedAdapter.items.first { it.body == body }.reminded })
        // The feed's callbacks update its page on the main thread: the reminder's message shows.
        assertTrue(waitFor { shadowOf(app).shownToasts.any { (it.view as? android.widget.TextView)?.text == app.getString(R.string.num_string_0546) } })
        // A row bound again, as a recycled one is while scrolling, keeps one watcher on its comment field.
        val recycled = coupon()
        fun watchers(field: android.widget.TextView) = shadowOf(field).watchers.size
        val before = watchers(recycled.feedBinding.header.searchInput)
        page("1", body)!!.feedAdapter.let { it.bindViewHolder(recycled, it.adapterPositionOf(it.items.first { f -> f.body == body })) }
        assertEquals(before, watchers(recycled.feedBinding.header.searchInput))

        // The player's own post, in the social coupons' newest feeds.
        val post = (java.net.URL(StubServer.get().baseUrl() + "v1/feed").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            setRequestProperty("Token", token); setRequestProperty("Content-Type", "application/json")
            outputStream.write("{\"body\":\"Delete me later.\"}".toByteArray())
            inputStream.reader().readText().substringAfter("\"id\":\"").substringBefore("\"")
        }
        allFragments(activity.supportFragmentManager).filterIsInstance<app.social.feed2.SocialFeedFragment>().first { it.filterId == "12" }.applyFiltersAndReload()
        assertTrue(waitFor { page("12", "Delete me later.") != null })
        val newest = page("12", "Delete me later.")!!
        fun own() = row(newest, newest.feedAdapter.items.first { it.body == "Delete me later." }) as app.social4.SocialFeedCardViewHolder
        val card = own()
        val cardWatchers = watchers(card.binding.commentInput.searchInput)
        newest.feedAdapter.let { it.bindViewHolder(card, it.adapterPositionOf(it.items.first { f -> f.body == "Delete me later." })) }
        assertEquals(cardWatchers, watchers(card.binding.commentInput.searchInput))
        own().binding.scoreSection.optionsButton.performClick()
        tapOption(app.getString(R.string.close_comments))
        assertTrue(waitFor { serverFeed(post, token).contains("\"canAddComment\":false") })
        own().binding.scoreSection.optionsButton.performClick()
        tapOption(app.getString(R.string.delete))
        tapOption(app.getString(R.string.delete))
        assertTrue(waitFor { newest.feedAdapter.items.none { it.body == "Delete me later." } })
        assertEquals("404", serverFeed(post, token))
    }

    /**
     * Job 14's filters and search: the social coupons' filter sheet narrows the popular tab to the won coupons; the
     * authors club's search lists the players whose names hold the query, and a query that none holds shows the empty view.
     */
    @Test
    fun theFilterSheetNarrowsTheFeedAndTheSearchFindsPlayers() {
        val activity = openSocialTab()
        logIn(activity)
        fun popular() = allFragments(activity.supportFragmentManager).filterIsInstance<app.social.feed2.SocialFeedFragment>()
            .firstOrNull { it.isResumed && it.filterId == "1" && it.feedAdapter.items.isNotEmpty() }
        assertTrue(waitFor { popular()?.feedAdapter?.items?.any { it.body == "My weekend coupon." } == true })
        val coupons = allFragments(activity.supportFragmentManager).filterIsInstance<app.social.feed.QuaveNixFragment>().first()
        assertTrue(waitFor { coupons.binding.iconOne.isEnabled })
        coupons.binding.iconOne.performClick()
        var sheet: app.social.feed2.FilterDialogFragment? = null
        assertTrue(waitFor {
            sheet = coupons.childFragmentManager.fragments.filterIsInstance<app.social.feed2.FilterDialogFragment>().firstOrNull { it.isResumed }
            sheet?.binding?.recyclerView?.findViewHolderForAdapterPosition(1) != null
        })
        sheet!!.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.radio_button).performClick()
        sheet!!.binding.applyButton.performClick()
        assertTrue(waitFor { popular()?.feedAdapter?.items?.none { it.body == "My weekend coupon." } == true })
        assertEquals("5", popular()!!.subFilterId)
        // The popular tab's first row is the coupon of the day (the most played one).
        assertEquals(listOf("Safe pick for today.", "Safe pick for today.", "Two home wins tonight."), popular()!!.feedAdapter.items.map { it.body })

        tapStrip(activity, SocialTab.TAB_AUTHORS_CLUB)
        var authors: app.social.filter.SocialBestsFragment? = null
        assertTrue(waitFor { authors = allFragments(activity.supportFragmentManager).filterIsInstance<app.social.filter.SocialBestsFragment>().firstOrNull(::onScreen); authors != null })
        authors!!.binding.btnSearch.performClick()
        var search: app.social3.SearchDialogFragment? = null
        assertTrue(waitFor { search = allFragments(activity.supportFragmentManager).filterIsInstance<app.social3.SearchDialogFragment>().firstOrNull { it.isResumed }; search != null })
        search!!.binding.searchInput.setText("yazar")
        assertTrue(waitFor { search!!.adapter.users.isNotEmpty() })
        assertEquals(listOf("yazar_selin", "yazar_can"), search!!.adapter.users.map { it.username })
        search!!.binding.searchInput.setText("nobody")
        assertTrue(waitFor { search!!.binding.emptyLayout.visibility == View.VISIBLE })
        assertTrue(search!!.adapter.users.isEmpty())
    }
}

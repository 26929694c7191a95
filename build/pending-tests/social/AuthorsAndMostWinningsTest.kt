// Job 15, held back: the authors club's author list and the most winnings list stay empty. The server's filter lists
// give these two lists no tabs; with tabs added, still empty after: the authors page reading the flow's Resource (its
// view model casts it to a List), the authors club observing the filter lists, the authors page sharing the
// activity's filter state, the paged feed loader's query sent as filterId/subFilterId (the test then ran 270 s).
// Goes into SocialJobsTest once it passes.
    /** Job 15: the authors club tab lists the server's authors; the most winnings tab lists the won coupons, biggest winnings first. */
    @Test
    fun theAuthorsClubAndMostWinningsTabsListTheServersData() {
        val activity = openSocialTab()
        var authors: app.social.authors.AuthorsFragment? = null
        var winnings: com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment? = null
        val shown = waitFor {
            val all = allFragments(activity.supportFragmentManager)
            authors = all.filterIsInstance<app.social.authors.AuthorsFragment>().firstOrNull()
            winnings = all.filterIsInstance<com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment>().firstOrNull()
            authors?.adapter?.currentList.orEmpty().isNotEmpty() && winnings?.feedAdapter?.items.orEmpty().isNotEmpty()
        }
        assertTrue(shown)
        assertEquals(listOf("yazar_selin", "yazar_can"), authors!!.adapter.currentList.map { it.username })
        assertEquals(listOf("Safe pick for today.", "Two home wins tonight."), winnings!!.feedAdapter.items.map { it.body })
    }

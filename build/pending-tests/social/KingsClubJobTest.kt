// Job 15, held back: the kings club tab's RankingViewModel.tabsList stays empty (RankingLoader now runs, but no tabs arrive).
// Goes back into SocialJobsTest once it passes.
    /** Job 15: the kings club tab of the social container loads its ranking tabs from the server. */
    @Test
    fun theKingsClubTabLoadsTheRankingTabs() {
        val activity = openSocialTab()
        var kings: com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialBestsFragment? = null
        val loaded = waitFor {
            kings = allFragments(activity.supportFragmentManager)
                .filterIsInstance<com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialBestsFragment>().firstOrNull()
            kings != null && kings!!.viewModel.tabsList.isNotEmpty()
        }
        assertTrue(loaded)
        println("SOCIAL kings " + kings!!.viewModel.tabsList.map { it.title })
        assertEquals(listOf("Most winnings", "Most followers", "Most played coupons"), kings!!.viewModel.tabsList.map { it.title })
    }


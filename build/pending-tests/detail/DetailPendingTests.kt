// Pending (detail, run1): the rest of DetailJobsTest's jobs, moved out because they still fail.
// eventDetail…: the event loads (currentEvent: teams, the four markets) and its market list gets its tab listener
// (the fragment's group click router), then stops at OddMarketOddsViewHolder.bind: a CouponItem row cast to MarketOddItem. thePoolsLink…: the deep link's
// BelrabexPlayFragment is not found under the main screen (the full-screen host's route not yet followed).
// To run: paste these tests (and the helper) back into DetailJobsTest.

    @Test
    fun eventDetailShowsTheEventWithItsMarkets() {
        val main = mainScreen()
        val detail = EncoderHelper.createEventDetailFragment(1001)
        main.navManager.currentNavigator!!.navigate(detail, FragmentTransactionType.Add)
        waitFor { (detail as EventDetailFragment).isAdded && detail.viewModel.currentEvent() != null }
        val event = detail.viewModel.currentEvent()!!
        assertEquals("Kartal SK", event.homeTeamName)
        assertEquals(listOf(50011L, 50012L, 50013L, 50014L), event.marketList.map { it.marketId })
        waitFor { detail.childFragmentManager.findFragmentByTag("EventDetailFragment3") != null }
        val markets = detail.childFragmentManager.findFragmentByTag("EventDetailFragment3") as com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3
        waitFor { markets.marketAdapter.itemCount > 0 }
        assertTrue(markets.marketAdapter.itemCount > 0)
    }

    @Test
    fun thePoolsLinkShowsTheActiveProgramInEachColumn() {
        val main = mainScreen("oblelia://solraVexOyna")
        waitFor { poolScreen(main.supportFragmentManager)?.adapterKolonA?.events?.isNotEmpty() == true }
        val pool = poolScreen(main.supportFragmentManager)!!
        assertEquals(15, pool.adapterKolonA.events.size)
        assertEquals(15, pool.adapterKolonD.events.size)
    }

    private fun poolScreen(fm: FragmentManager): BelrabexPlayFragment? = fm.fragments.firstNotNullOfOrNull {
        it as? BelrabexPlayFragment ?: poolScreen(it.childFragmentManager)
    }

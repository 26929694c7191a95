// Pending (detail, r5): the markets' authors button opens the event's posts host (EventDetailsContentFragment), whose observer of LoginViewModel.resultMessageView (the profile) navigates on any emission to the pre-login page (LoginRequiredFragment, joined as PreLoginFragment), which has no ui-type argument and throws.
// To run: paste into DetailJobsTest (imports: app.eventdetail.odds.OddGroupTabsHolder, ui.event_details_v2.EventSocialFragment2 and EventDetailsContentFragment).

    @Test
    fun theMarketsAuthorsButtonOpensTheEventsPosts() {
        val main = mainScreen()
        logIn(main)
        val detail = EncoderHelper.createEventDetailFragment(1003)
        main.navManager.currentNavigator!!.navigate(detail, FragmentTransactionType.Add)
        waitFor { detail.childFragmentManager.findFragmentByTag("EventDetailFragment3") != null }
        val markets = detail.childFragmentManager.findFragmentByTag("EventDetailFragment3") as EventDetailFragment3
        val list = markets.binding.recyclerView
        waitFor { list.findViewHolderForAdapterPosition(0) is OddGroupTabsHolder }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(2131362678).performClick()
        waitFor { all(main.supportFragmentManager).any { it is EventDetailsContentFragment } }
        assertTrue(all(main.supportFragmentManager).any { it is EventDetailsContentFragment })
        // The posts page lists the shared coupons that hold the event, newest first.
        fun posts() = all(main.supportFragmentManager).filterIsInstance<EventSocialFragment2>().firstOrNull()
        waitFor { posts()?.feedAdapter?.items?.isNotEmpty() == true }
        assertEquals(listOf("f5", "f1"), posts()!!.feedAdapter.items.map { it.id })
    }

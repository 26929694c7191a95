// Pending (detail, r7): stops at the results tab: the pools screen (BelrabexTabsFragment) gives its pager only the play page, and nothing builds the two-page TabsPagerAdapter that opens BelrabexPlayFragment2.
    @Test
    fun thePoolsResultsTabShowsAPickedResultedProgramsMatchesAndPrizes() {
        val main = mainScreen("oblelia://solraVexOyna")
        fun tabs() = all(main.supportFragmentManager).filterIsInstance<app.belrabex.BelrabexTabsFragment>().firstOrNull()
        waitFor { tabs()?.binding?.tabLayout?.tabCount == 2 }
        tabs()!!.binding.tabLayout.getTabAt(1)!!.select()
        fun page() = all(main.supportFragmentManager).filterIsInstance<app.belrabex.BelrabexPlayFragment2>().firstOrNull()
        // The date spinner holds the programs (the active one first, then the resulted one).
        waitFor { page()?.items?.size == 2 }
        val page = page()!!
        page.binding.systemChoiceSpinner.setSelection(1)
        waitFor { page.eventsAdapter.items.isNotEmpty() }
        assertEquals(15, page.eventsAdapter.items.size)
        assertEquals(4, page.prizesAdapter.items.size)
        assertEquals("2", (page.eventsAdapter.items[0] as com.oblelia.oblelia_mobile_android.vo.belrabex.Events).result)
    }

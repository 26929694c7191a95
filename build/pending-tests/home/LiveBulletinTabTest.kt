// Pending (home4): the live bulletin tab (4) from the home screen; add to HomeJobsTest (imports BulletinFragment2,
// eventItems). The list loads the live feed (5 events) but no event type is selected: BulletinFragment2's stateCode
// stays -2 (nothing fills its type tabs or picks the first type), so the rows of type -2 are none.

    /** Tab 4 opened from the home screen lists the live feed's football events being played. */
    @Test
    fun theLiveBulletinTabListsTheEventsBeingPlayed() {
        val main = launchMain()
        val home = main.navManager.currentTab!!.getTopFragment() as DashboardFragment
        idleUntil { home.liveEventsAdapter.items.isNotEmpty() }
        main.onTabSelected(4)
        idleUntil { main.navManager.currentTab?.getTopFragment() is BulletinFragment2 }
        val live = main.navManager.currentTab!!.getTopFragment() as BulletinFragment2
        idleUntil { live.bulletinAdapter.eventItems().isNotEmpty() }
        assertEquals(listOf(5001, 5002), live.bulletinAdapter.eventItems().map { it.id })
    }


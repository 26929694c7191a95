// Pending (home): the live bulletin tab (index 4) from the home screen. Its host (app.fragments3.BulletinFragment)
// sets up its child stack on its first resume only when the activity's bulletin view model has loaded; when the tab
// is opened first, before that, the child stack stays empty (the first commit's observer there is empty), so the
// test passes only in some runs. Add to HomeJobsTest once that wait is settled.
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


// Pending (home2): the live bulletin tab (4) from the home screen; add to HomeJobsTest (imports BulletinFragment2,
// eventItems). Its host now sets up its child stack once the bulletin view model has loaded, but the live list's
// spinner then fails to measure: app.belrabex.adapter.MultiLayoutAdapter.getView casts a LinearLayout row to ObleliaTextView.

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

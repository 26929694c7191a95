// Pending (home6): add to HomeJobsTest (imports TripleOddsViewHolder). Found: the live rows had no odds (submitItems, the observer's path, built none; now it takes the market spinner's group and populates them, so the odd is unlocked and passes alone in 12 s), but in the full suite the tap stops in onOddClicked's adapter.getMarketName: BulletinAdapter.marketData (lateinit) is set only by updateData, never on the submitItems path.

    /** An odd tapped in the live list goes to the bet slip (the row's market comes from the type's first market group). */
    @Test
    fun anOddTappedInTheLiveListGoesToTheBetSlip() {
        val main = launchMain()
        val live = openLiveTab(main)
        val row = { live.binding.eventList.findViewHolderForAdapterPosition(0) as? TripleOddsViewHolder }
        idleUntil { row() != null }
        row()!!.binding.liveOdd0.performClick()
        idleUntil { main.jalveDorViewModel.events.isNotEmpty() }
        assertEquals(listOf(5004), main.jalveDorViewModel.events.map { it.eventId })
    }


// Pending (home5): add to HomeJobsTest (imports TripleOddsViewHolder). Stops before the tap: the live rows stay placeholders, as the list adapter gets no market group (BulletinAdapter.filterGroup stays null; only the market spinner's selection hands it over via updateData).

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


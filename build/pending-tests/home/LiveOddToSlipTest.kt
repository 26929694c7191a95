// Pending (home5): add to HomeJobsTest (imports TripleOddsViewHolder). The live rows bind as triple-odd rows (when the market spinner's selection finds the bulletin loaded), but the tap on the first odd adds nothing to the slip within a minute (the odd's button is probably locked: LiveEventItemComponent.isLocked; not yet traced).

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


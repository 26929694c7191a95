// Pending (home5): add to HomeJobsTest (imports TripleOddsViewHolder). Stops at the request: favouriteLiveData maps the add request's LiveData (a `map`, not a switchMap), nothing observes it, and a fresh install has no player key (the server answers 400).

    /** The star of a live row adds its event to the player's favourites on the server. */
    @Test
    fun theStarOfALiveRowAddsTheEventToTheFavourites() {
        val live = openLiveTab(launchMain())
        val row = { live.binding.eventList.findViewHolderForAdapterPosition(0) as? TripleOddsViewHolder }
        idleUntil { row() != null }
        row()!!.binding.score.favorite.performClick()
        idleUntil { (live.bulletinViewModel.favouriteLiveData.value as? Resource<*>)?.status == Status.SUCCESS }
        assertEquals("5004", ((live.bulletinViewModel.favouriteLiveData.value as Resource<*>).data as FavoriteModel).eventId)
    }

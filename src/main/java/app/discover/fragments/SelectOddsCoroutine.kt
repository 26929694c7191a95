package app.discover.fragments

// region Helper methods
suspend fun PopularEventDetailFragment.selectOdds() {
    // Load market data (this includes both markets and marketData)
    val marketResponse = eventViewModel.loadEventWithMarketData(popularEvent)
    // Any missing piece (response, markets, first market or its odds) ends the function before
    // popularEvent or the binding is changed.
    if (marketResponse == null) return

    val markets = marketResponse.markets ?: return
    val firstMarket = markets.firstOrNull() ?: return

    val oddsList = firstMarket.odds ?: return
    val jalveDorList = mainViewModel.jalveDorEvents.value
    val jalveDorEvent = jalveDorList?.firstOrNull {
        it.eventId == popularEvent?.id
    }

    // An event already in the bet slip marks the odd whose name matches its outcome; if none
    // matches, the event's detail flag is set instead.
    if (jalveDorEvent != null) {
        val odd = oddsList.firstOrNull { it.name == jalveDorEvent.outComeName }
        if (odd != null) odd.isSelected = true else {
            popularEvent?.isDetailOddSelected = true
        }
    }

    // Copy the loaded markets onto the shown event; the first three odds get the market's id and mbc
    popularEvent?.marketData = marketResponse.marketData
    popularEvent?.markets = marketResponse.markets

    // getOrNull leaves a slot null when the market has fewer than three odds; a missing marketId
    // or mbc becomes -1.
    popularEvent?.firstOdd = oddsList.getOrNull(0)?.apply {
        marketId = firstMarket.marketId ?: -1
        marketMbc = firstMarket.mbc?: -1
    }

    popularEvent?.secondOdd = oddsList.getOrNull(1)?.apply {
        marketId = firstMarket.marketId ?: -1
        marketMbc = firstMarket.mbc ?: -1
    }

    popularEvent?.thirdOdd = oddsList.getOrNull(2)?.apply {
        marketId = firstMarket.marketId ?: -1
        marketMbc = firstMarket.mbc ?: -1
    }

    binding.setEvent(popularEvent)
}

// endregion

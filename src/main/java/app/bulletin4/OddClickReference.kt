package app.bulletin4

/**
 * A most-played row's odd tap, with everything the bet slip and the analytics need: the event,
 * the market and odd, the row's state after the tap, the names shown and the live score.
 */
fun interface OddClickReference {
    fun onOddClick(
        eventId: Any?, eventDate: Any?, marketId: Any?, mbc: Any?, outcome: Any?,
        closedEvents: Any?, closedCompetitions: Any?, closedMarkets: Any?, isChecked: Any?, outComeNo: Any?,
        eventName: Any?, marketName: Any?, oddName: Any?, prevOdds: Any?, isLive: Any?,
        homeTeam: Any?, awayTeam: Any?, leagueName: Any?, hasLiveStream: Any?, countryName: Any?,
        score: Any?,
    )
}

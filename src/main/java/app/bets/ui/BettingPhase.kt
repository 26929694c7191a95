package app.bets.ui

/** An event's betting phase as the coupon rows compare it (the event's bp, the coupon's isLivePlay): 1 is in-play. */
enum class BettingPhase(val id: Int) {
    LiveMatch(1)
}

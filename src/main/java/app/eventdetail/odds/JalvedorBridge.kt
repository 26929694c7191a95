package app.eventdetail.odds

/** The odds holders' name for the bet-slip bridge of their odd views. */
typealias JalvedorBridge = bridge.BetSlipInfoProvider

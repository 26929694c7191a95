package betslipevents

/** Answers whether a selection (event, outcome, market) is in the bet slip. */
interface JalveDorEventListener {
    fun isEventInJalveDor(eventId: Int, outcomeNo: Int, marketId: Long): Boolean
}

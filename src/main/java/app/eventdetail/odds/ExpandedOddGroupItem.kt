package app.eventdetail.odds

/**
 * Per-market expand state. expandedOddCount is how many odds the list shows.
 */
data class ExpandedOddGroupItem(
    val item: MarketOddItem,
    var expandedOddCount: Int,
    val tabIndex: Int
)

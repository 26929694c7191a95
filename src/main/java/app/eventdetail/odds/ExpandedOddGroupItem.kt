package app.eventdetail.odds

/**
 * Per-market expand state. expandedOddCount is how many odds the list shows.
 */
data class ExpandedOddGroupItem(
    val item: MarketOddItem,
    var expandedOddCount: Int,
    val tabIndex: Int
) {
    /** A market opened for the first time shows the default 20 odds. */
    constructor(item: MarketOddItem, tabIndex: Int) : this(item, 20, tabIndex)
}

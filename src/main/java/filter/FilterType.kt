package filter

/** What a bulletin filter selects on; filters of one kind replace each other in a chain. */
enum class FilterType {
    Author, Date, DoubleMatch, Favourite, League, Live, LiveStream, MarketType, PlayingPercentage,
    SingleMatch, Tournament, TripleMatch
}

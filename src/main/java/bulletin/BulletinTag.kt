package bulletin

/**
 * The filter buttons of the search bars. A button's layout attribute gives its tag by ordinal, and
 * PreEventListSearchBar dispatches by ordinal, so the order is fixed.
 */
enum class BulletinTag {
    SingleEvent, Favourite, Prematch, ResultChronoMeter, ResultLive, IsInCoupon, LiveStream, Filter,
    DateAndLeague, Placeholder, Live, Place
}

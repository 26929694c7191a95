package recycler

/** The sticky headers' tap listener under the name the list's callbacks use. */
typealias BulletinScrollListener = stickyheader.StickyHeaderTouchListener

package decoration

/** The sticky league headers under the package the list screen's other form names. */
typealias BulletinItemDecoration = stickyheader.BulletinItemDecoration

package dashboard

/** The dashboard's live rows use the same odds adapter as its upcoming rows. */
typealias LiveBulletinOddsAdapter = app.bulletin.BulletinOddsAdapter

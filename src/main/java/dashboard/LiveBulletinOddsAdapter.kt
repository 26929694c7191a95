package dashboard

/** The dashboard's live rows: BulletinPresenter, as DashboardFragmentProvider's default kind builds it. */
typealias LiveBulletinOddsAdapter = app.bulletin.BulletinPresenter

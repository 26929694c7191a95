package livescore

/** The live results' day tabs under the name the tab rebuild (BulletinClickHandler kind 5) casts to. */
typealias LiveScoreDayTabs = app.favorite.search.LiveScoreCustomTab

package customtab

/** The tab chip factory under the name the tab rebuild (BulletinClickHandler kind 4) casts to. */
typealias CustomTabViewFactory = chips.ChipViewFactory

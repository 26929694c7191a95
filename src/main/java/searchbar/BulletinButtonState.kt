package searchbar

/** The bulletin button's states under the name the popular bets screen imports. */
typealias BulletinButtonState = app.widgets.ButtonState

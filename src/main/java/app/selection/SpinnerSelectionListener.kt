package app.selection

/** The settings' window-mode spinner listener: ItemSelectionListener (its kind 1 is the notification settings). */
internal typealias SpinnerSelectionListener = app.belrabex.ItemSelectionListener

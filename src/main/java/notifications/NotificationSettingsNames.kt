package notifications

/** The social time window's spinners (start and end) are listened to by TimeSpinnerListener. */
typealias TimeSelectedListener = TimeSpinnerListener

/** The list of players whose social notifications the player chose, with their remove action. */
typealias NotificationSettingsAdapter = ProfileAdapter


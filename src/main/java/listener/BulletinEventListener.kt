package listener

/** The empty state's listener, under the package some screens import it from. */
typealias BulletinEventListener = app.listeners.BulletinEventListener

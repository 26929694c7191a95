package listeners

/** The empty-state view's action listener under this package's name. */
typealias BulletinEventListener = app.listeners.BulletinEventListener

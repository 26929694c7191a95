package app.bulletin

/** The home screen as the event rows and highlight bindings see it. */
interface DashboardCallbacks

package appevents

/** The install-referrer step's log tag (the referrer is kept only when it comes from Facebook). */
object AppEventsState {
    const val tag = "AppEventsState"
}

package appevents

/** The app-events state that the install-referrer callback touches before it stores a Facebook referrer. */
object AppEventsState {
    @JvmField
    var tag: Any? = null
}

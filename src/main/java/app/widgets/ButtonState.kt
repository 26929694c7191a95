package app.widgets

/** The states of a filter button with state (ButtonWithState): toggled on or off, not available, and login-gated. */
enum class ButtonState {
    Active, Passive, Unavailable, Authorized, Unauthorized;

    companion object {
        /** The names one filter listener uses: NORMAL (off, a tap turns the filter on) and SELECTED (on). */
        @JvmField val NORMAL = Active
        @JvmField val SELECTED = Passive
    }
}

package app.widgets

/** The states of a filter button with state (ButtonWithState): toggled on or off, not available, and login-gated. */
enum class ButtonState {
    Active, Passive, Unavailable, Authorized, Unauthorized
}

package components

/** The filter buttons' states under the package the list screen's filter listener names (NORMAL/SELECTED are Active/Passive). */
typealias ButtonState = app.widgets.ButtonState

package app.listeners

/**
 * Tab event listener of the odd group tabs: the screen's group click router (the first commit hands the
 * fragment's DisplayTypeHolder to the market adapter); the holders cast target to the fragment they expect.
 */
typealias TabEventHandler = callbacks.DisplayTypeHolder

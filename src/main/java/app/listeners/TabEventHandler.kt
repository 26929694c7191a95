package app.listeners

/**
 * Tab event listener of the odd group tabs: it only carries the fragment (target) that handles
 * the tab events; the holders cast target to the fragment they expect.
 */
class TabEventHandler(val target: Any)

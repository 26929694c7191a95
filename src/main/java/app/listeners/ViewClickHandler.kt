package app.listeners

/**
 * A binding's handler for its debounced click; the binding implements it.
 */
interface ViewClickHandler {
    fun handleClick()
}

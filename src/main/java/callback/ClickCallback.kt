package callback

/** A click that carries nothing: the event-detail toolbar's expand area reports through it. */
fun interface ClickCallback {
    fun invoke()
}

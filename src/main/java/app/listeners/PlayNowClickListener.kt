package app.listeners

/** The pool's "play now" bar (BelrabexPlayNowView calls onPlayClicked for each of its buttons). */
interface PlayNowClickListener {
    fun playNow()
    fun onPlayClicked() = playNow()
}

package action

/** What a shared click handler runs for a row whose tap is an action of its own. */
fun interface ClickAction {
    fun perform()
}

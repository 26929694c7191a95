package hooks

/** The hook the live bulletin calls when it adds an event to a list that keeps no event data. */
object EventHooks {
    fun onEventAdded() {}
}

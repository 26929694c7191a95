package state

/**
 * The main screen's state while it is not in front: a profile that loads then leaves the account
 * header to be redrawn when the screen resumes.
 */
object ActivityState {
    @Volatile
    var refreshPending: Boolean = false

    @JvmStatic
    fun refresh() {
        refreshPending = true
    }
}

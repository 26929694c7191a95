package app.social.authors

/**
 * The author list's observers: [kind] 0 shows the loading state on the pull-to-refresh, 1 (the
 * signed-in flag, set on each resume) and 2 (the chosen filter tab) load the authors again.
 */
class LoadingStateHandler(private val fragment: AuthorsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.binding.refreshLayout.isRefreshing = value == true
            else -> fragment.reloadAuthors()
        }
    }
}

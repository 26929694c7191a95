package app.filterlist

/** Told when the comments filter of the social screens is shown or hidden. */
interface CommentsFilterCallback {
    fun onVisibilityChanged(isVisible: Boolean)
}

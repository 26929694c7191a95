package login.viewmodel

/** Told when a view's content is shown (true) or hidden (false). */
interface VisibilityListener {
    fun onVisibilityChanged(isVisible: Boolean)
}

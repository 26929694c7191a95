package app.listeners

/**
 * The empty-state view's action listener: EmptyState calls onEventReceived() for its buttons. The
 * screens implement it under other names; each name hands on to the next, so an override of any
 * of them receives the call.
 */
interface BulletinEventListener {
    fun onEventReceived() = onRetryClick()
    fun onRetryClick() = onRetryClicked(false)
    fun onRetryClicked(isPullToRefresh: Boolean) = onRetry()
    fun onRetry() = onEmptyAction()
    fun onEmptyAction() = onActionClick()
    fun onActionClick() = onPrimaryAction()
    fun onPrimaryAction() = onEmptyStateButtonClicked(true)
    fun onEmptyStateButtonClicked(isVisible: Boolean) = onEmptyStateClick(isVisible)
    fun onEmptyStateClick(isFromTopTab: Boolean) = onBackToSocial(isFromTopTab)
    /** The social coupons screen's name for its empty-state button (back to the social tab). */
    fun onBackToSocial(flag: Boolean) = navigateToSocial(flag)
    fun navigateToSocial(enabled: Boolean) {}
    /** The pool and my-bets screens name their empty-state buttons so: true is the primary one. */
    fun onEmptyStateAction(isPrimary: Boolean) {}
    fun onSecondaryAction() {}
    fun onCloseClick() {}
    fun onInfoClick() {}
}

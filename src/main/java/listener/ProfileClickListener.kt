package listener

/**
 * The profile screen as its header (ProfileInfoComponent) and toolbar see it: the header's counts and labels open the
 * follower, following, waiting and watching lists, the player number is copied, the action icon opens the requests.
 */
interface ProfileClickListener {
    fun openFollowers() {}
    fun openFollowing() {}
    fun openWaitingCount() = openWaiting()
    fun openWaiting() {}
    fun openWatching() {}
    fun onIdCopy(id: String) {}
    fun onActionClick() = openWaitingCount()
    fun onClearView() {}
    fun onNotificationClick() {}
    fun onRefresh() {}
}

package events

/**
 * The blocked-users screen's list and empty state: the empty state's actions (app.listeners'
 * listener), its account action (true: go to the bulletin, false: to the social coupons), the
 * unblock of a listed player and the screen's cleanup when it pauses or stops.
 */
interface BulletinEventListener : app.listeners.BulletinEventListener {
    fun handleAccountAction(empty: Boolean)
    fun onUnblock(profile: com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile) {}
    fun onPauseCleanup() {}
    fun onStopCleanup() {}
}

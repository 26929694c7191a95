package app.coupon3

import kotlinx.coroutines.delay

internal class DelayedEnableLambda(private val fragment: SocialProfileFragment) {
    suspend operator fun invoke() {
        // Suspends for 20 ms; if the scope is cancelled first, the navigation is not shown.
        delay(20L)
        fragment.mainActivity.setNavigationVisible(true)
    }
}

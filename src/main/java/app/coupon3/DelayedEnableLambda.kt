/*
 * Coroutine block that waits 20 ms and then shows the main activity's navigation. Both invoke
 * forms run this same step.
 */
package app.coupon3

import kotlinx.coroutines.delay

internal class DelayedEnableLambda(private val fragment: SocialProfileFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Run as a coroutine block (lifecycleScope.launch(block = …)). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        delay(20L)
        fragment.mainActivity.setNavigationVisible(true)
    }
}

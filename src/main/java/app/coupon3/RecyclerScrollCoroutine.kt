/*
 * Waits 200 ms, then centers the given view in the info section's recycler view when that binding
 * and list exist.
 */
package app.coupon3

import android.view.View
import kotlinx.coroutines.delay
import app.image.AppUtils.Companion.centerViewInRecycler

suspend fun SocialProfileFragment.recyclerScrollCoroutine(view: View) {
    delay(200)
    binding.infoBinding?.recyclerView?.let {
        centerViewInRecycler(it, view)
    }
}

/*
 * Waits one second and then reads the authors loading flag. True applies the cached sub-filter at
 * the cached index. False shows a login sheet when a login check is pending. Null does nothing.
 */
package app.social.filter

import com.oblelia.oblelia_mobile_android.base.BaseActivity
import kotlinx.coroutines.delay

class SearchDebounceCoroutine(
    private val fragment: SocialBestsFragment
) {

    suspend fun execute() {

        delay(1000)

        val index = fragment.getCachedIndex()
        val sub = fragment.getCachedSubFilter()

        val loading =
            fragment.authorsViewModel.loadingFlag.value

        if (loading != null) {

            if (loading) {

                fragment.applySubFilter(index, sub)

            } else {

                if (fragment.socialViewModel.loginCheckPending) {

                    // If the activity is missing or not a BaseActivity, the safe cast and ?. calls
                    // skip the sheet.
                    val activity =
                        fragment.activity
                                as? BaseActivity<*>

                    val sheet =
                        activity?.showLoginSheet()

                    sheet?.setLoginDismissListener(
                        fragment
                    )
                }
            }

            // Cleared after both true and false, but left as it was when the flag is null.
            fragment.socialViewModel.loginCheckPending = false
        }
    }
}

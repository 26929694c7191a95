/*
 * Suspending body that shows a confirmation with the given message and, only if the user accepts,
 * triggers back navigation on the hosting activity and then launches a
 * MainActivityUpdateContinuation. That update runs in the activity's lifecycleScope rather than
 * the caller's scope, so its lifetime follows the activity. The fragment's context and activity
 * are read after the dialog returns, so the fragment must still be attached then.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import androidx.lifecycle.lifecycleScope
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivityUpdateContinuation
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BackNavigationContinuation(
    private val fragment: DashboardFragment,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(completion: Any?, fragment: DashboardFragment, message: String) : this(fragment, message)

    override suspend fun invoke(scope: CoroutineScope) {
        val confirmed = DialogUtils.showConfirmation(
            fragment.requireContext(),
            message = message,
            positiveButtonText = 2131953116,
        )
        if (confirmed) {
            fragment.activity?.onBackPressed()
            val activity = fragment.requireActivity() as MainActivity
            activity.lifecycleScope.launch(block = MainActivityUpdateContinuation(activity))
        }
    }
}

/*
 * Asks the user to confirm leaving through a suspending choice dialog. Only on confirmation does
 * it hide the keyboard, trigger back navigation and then show the home fragment.
 */
package app.discover.fragments

import androidx.lifecycle.lifecycleScope
import app.image.AppUtils
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.showHomeFragment
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import kotlinx.coroutines.launch

suspend fun PopularEventDetailFragment.confirmBack(message: String){
    val confirmed = DialogUtils.showChoiceAndAwait(
        context = requireContext(),
        message = message,
        leftText = R.string.alert_yes
    )
    if (confirmed) {
        binding.headerBinding?.searchInput?.let { AppUtils.hideKeyboard(it) }
        activity?.onBackPressed()
        val mainActivity = requireActivity() as MainActivity
        // Launched in the activity's lifecycle scope rather than the fragment's, so it is not tied
        // to the fragment being left.
        mainActivity.lifecycleScope.launch {
            mainActivity.showHomeFragment()
        }
    }
}

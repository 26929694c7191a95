/*
 * Handles clicks for the fragment, choosing by key. Key 0 navigates back and, 100 ms later, runs
 * DelayedAction key 0. Any other key checks the email and password fields and shows a warning
 * dialog naming what is missing. When both fields hold text, it sends a mail change request and
 * observes the result with ObserverAdapter key 1.
 */
package app.event.fragment

import android.os.Handler
import android.view.View
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.vo.profile.ChangeMailRequest
import app.blockedusers.ObserverAdapter

class ClickHandler(private val fragment: SolraVexFragment, private val key: Int) : (View) -> Unit {
    override operator fun invoke(view: View) {
        when (key) {
            0 -> {
                fragment.navManager.navigateBack()
                // The tab switch runs 100 ms after navigateBack returns, not within the click
                // itself; Handler() posts to the looper of the thread handling the click.
                Handler().postDelayed(DelayedAction(fragment, 0), 100)
            }
            else -> {
                when {
                    // The both-empty case must be tested first, since either single-field branch
                    // below would also match it; null text counts as empty.
                    fragment.binding.emailInput.text.isNullOrEmpty() && fragment.binding.passwordInput.text.isNullOrEmpty() -> DialogUtils.showDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.warning),
                        fragment.getString(R.string.warning_mangeForm2),
                        fragment.getString(R.string.ok),
                        fragment::focusView
                    )

                    fragment.binding.emailInput.text.isNullOrEmpty() -> DialogUtils.showDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.warning),
                        fragment.getString(R.string.warning_mangeForm1),
                        fragment.getString(R.string.ok),
                        fragment::focusView
                    )

                    fragment.binding.passwordInput.text.isNullOrEmpty() -> DialogUtils.showDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.warning),
                        fragment.getString(R.string.warning_mangeForm3),
                        fragment.getString(R.string.ok),
                        fragment::focusView
                    )

                    else -> {

                        // Only reached when both fields hold text. The request takes the password
                        // first, then the email. Observing on viewLifecycleOwner removes the
                        // observer when the fragment's view is destroyed.
                        fragment.viewModel.profileRepository.changeMail(
                            ChangeMailRequest(
                                fragment.binding.passwordInput.text.toString(), fragment.binding.emailInput.text.toString()
                            )
                        ).observe(fragment.viewLifecycleOwner, ObserverAdapter(fragment, 1))

                    }

                }
            }
        }
    }
}

/*
 * Runs a deferred UI step chosen by key: key 0 switches MainActivity to tab 5, key 2 focuses the
 * password layout, any other key the email layout.
 */
package app.event.fragment

import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity

class DelayedAction(private val fragment: SolraVexFragment, private val key: Int) : Runnable {
    override fun run() {
        val host = fragment
        when (key) {
            // The cast throws if the fragment's host activity is not a MainActivity.
            0 -> (host.requireActivity() as MainActivity).selectTab(5)
            1 -> host.binding.emailInputLayout.requestFocus()
            2 -> host.binding.passwordInputLayout.requestFocus()
            else -> host.binding.emailInputLayout.requestFocus()
        }
    }
}

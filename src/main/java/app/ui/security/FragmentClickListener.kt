/*
 * Handles the security prompt's buttons by type: 0 has MainActivity close and select tab 0, and
 * any other type pops back to TwoFactorFragment.
 */
package app.ui.security

import android.view.View
import app.fragments2.TwoFactorFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity

class FragmentClickListener(val owner: SecurityPromptFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                (owner.activity as MainActivity).closeJalveDorAndSelectTabAlt(0)
            }
            else -> {
                val navigation = owner.navigation
                val destination = TwoFactorFragment::class.java.name
                // Flags 0 keeps the named entry itself; with no added current fragment, nothing
                // happens.
                navigation.currentFragment?.takeIf { fragment ->
                    fragment.isAdded
                }?.childFragmentManager?.popBackStack(destination, 0)
            }
        }
    }
}

/*
 * Supplies two deferred actions for the profile fragment. Index 0 creates a toolbar view, and any
 * other index opens ContractActivity to show a contract, then returns Unit.
 */
package category

import android.content.Intent
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.contract_activity.ContractActivity
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class FragmentLambda(
    val fragment: ProfileFragment,
    val index: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                return FragmentToolbar(
                    fragment.requireContext()
                )
            }

            else -> {
                val activity = fragment.requireActivity()
                val toolbarTitle = fragment.getString(R.string.contract_oblelia_usage_rules)
                // The two extras give ContractActivity its toolbar title and the endpoint path it
                // loads the contract from.
                val intent = Intent(activity, ContractActivity::class.java)
                intent.putExtra("bundle_toolbar_title", toolbarTitle)
                intent.putExtra("bundle_endpoint_path", "2")
                activity.startActivity(intent)
                return Unit
            }
        }
    }
}

/*
 * Builds objects for the lottery web fragment, chosen by index: 0 a new toolbar, 1 a user header
 * with the signed-in user's avatar and balance, any other index the fragment's view model factory.
 */
package app.coupons

import app.ui.UserHeaderView
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class CouponsProvider(private val fragment: LotteryWebFragment, private val index: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            0 -> FragmentToolbar(fragment.requireContext())
            1 -> UserHeaderView(fragment.binding.webView.context).apply {
                // Without a user the header keeps its defaults and gets no click listener.
                fragment.userManager.user?.let { user ->
                    avatar = user.avatar
                    clickListener = fragment
                }
                fragment.userManager.user?.balance?.let { balance ->
                    userBalance = AppUtils.formatTwoDecimals(balance.totalMoney ?: 0.0f)
                }
            }
            else -> fragment.viewModelFactory
        }
    }
}

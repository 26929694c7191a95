package app.coupon3

import app.coupon3.SocialProfileFragment.Companion.newPlayerFragment
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import app.actions.BankListFragment
import binding.TabPagerBinding
import app.campaign.CampaignsFragment
import app.forgotpassword.DismissDialogClickListener
import app.fragments2.TwoFactorFragment
import app.profile.payment.IbanFragment
import app.profile.payment.WithdrawFragment
import app.profile.payment.PaymentPagerFragment
import app.ui.home.NotificationFragment
import views.selectTab
import category.ProfileFragment as CategoryProfileFragment
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment
import com.oblelia.oblelia_mobile_android.ui.navigation_tabs.MyAccountTabContainer
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2
import com.oblelia.oblelia_mobile_android.util.RunnableClickListener
import notifications.NotificationSettingsFragment
import tabs.navigation.FragmentTransactionType

class NavigationClickListener(
    private val fragment: ProfileFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> fragment.navigationManager?.navigateTo(PaymentPagerFragment(), FragmentTransactionType.Replace)
            1 -> fragment.navigationManager?.navigateTo(WithdrawFragment(), FragmentTransactionType.Replace)
            2 -> fragment.navigationManager?.navigateTo(NotificationFragment(), FragmentTransactionType.Replace)
            3 -> fragment.navigationManager?.navigateTo(InboxFragment2(), FragmentTransactionType.Replace)
            4 -> fragment.navigationManager?.navigateTo(CampaignsFragment(), FragmentTransactionType.Replace)
            5 -> fragment.navigationManager?.navigateTo(BankListFragment(), FragmentTransactionType.Replace)
            6 -> fragment.navigationManager?.navigateTo(
                TwoFactorFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("has_notification", false)
                        putBoolean("pv", false)
                    }
                },
                FragmentTransactionType.Replace
            )
            7 -> fragment.navigationManager?.navigateTo(CategoryProfileFragment(), FragmentTransactionType.Replace)
            8 -> fragment.navigationManager?.navigateTo(NotificationSettingsFragment(), FragmentTransactionType.Replace)
            9 -> {
                val context = fragment.context ?: return
                val title = fragment.getString(2131953118)
                val message = fragment.getString(2131952523)
                val okButtonTitle = fragment.getString(2131952098)
                val cancelButtonTitle = fragment.getString(2131951850)
                AlertDialog.Builder(context, R.style.ErrorAlertTheme).run {
                    setTitle(title)
                    setCancelable(true)
                    setMessage(message)
                    setPositiveButton(okButtonTitle, RunnableClickListener({ fragment.optistreamCallback(null) }, 0))
                    setNegativeButton(cancelButtonTitle, DismissDialogClickListener(12))
                    show()
                }
            }
            10 -> fragment.navigationManager?.navigateTo(newPlayerFragment(null), FragmentTransactionType.Replace)
            11 -> fragment.navigationManager?.navigateTo(WithdrawFragment(), FragmentTransactionType.Replace)
            12 -> {
                val mainActivity = fragment.requireActivity() as MainActivity
                mainActivity.navigateToTab(2)
                mainActivity.navManager.popToRoot()
                if (mainActivity.navManager.currentFragment() !is MyCouponsFragment) return
                val myCouponsFragment = mainActivity.navManager.currentFragment() as? MyCouponsFragment ?: return
                myCouponsFragment.viewModel.setTabPosition(0)
                val startPosition = 0
                (myCouponsFragment.childFragmentManager.fragments.firstOrNull { it is MyCouponsTabsFragment } as? MyCouponsTabsFragment)?.let { tabsFragment ->
                    (tabsFragment.binding as TabPagerBinding).tabLayout.selectTab(startPosition)
                }
            }
            else -> (fragment.parentFragment as MyAccountTabContainer).showOverlay(IbanFragment(), FragmentTransactionType.Replace)
        }
    }
}

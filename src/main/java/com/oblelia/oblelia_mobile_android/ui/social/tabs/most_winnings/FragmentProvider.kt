/*
 * Holds a target and an integer kind, and on each call casts the target to the type that kind
 * expects and returns something taken from it. For most kinds that is a view-model factory; for
 * others it is a toolbar built on a fragment's context, the result of a coupon load, a timeout
 * timer, or Unit after a side effect. A target of the wrong type for its kind throws
 * ClassCastException, and every kind outside 0 to 14 takes the last branch.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings

import androidx.lifecycle.lifecycleScope
import app.bulletin6.FlowType
import app.social3.CircleWinnerSearchDialogFragment
import com.oblelia.oblelia_mobile_android.ui.contract_activity.ContractActivity
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragment
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import contactinfo.ContactInfoBottomSheet
import app.coupon2.CouponViewModel
import app.discover.fragments.ReferralScreen
import app.social3.SocialFeedsFragment
import app.filterlist.EvleTiaDialog
import app.coupon.filter.EvtaVioViewModel
import app.settings.PrivacySettingsFragment
import app.social4.SocialFeedActionsViewHolder
import app.socket.JalveDorSocketClient
import support.SupportFragment
import app.timeout.TimeOutTimer

class FragmentProvider(
    private val target: Any,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> (target as MostWinningsFragment).viewModelFactory
            1 -> (target as KingsFragment).viewModelFactory
            2 -> (target as SocialFeedFragment).viewModelFactory
            // The load runs again on every invoke, and whatever fetchCouponPage returns becomes
            // the result.
            3 -> (target as CouponViewModel).fetchCouponPage("1")
            4 -> {
                val client = target as JalveDorSocketClient
                TimeOutTimer(client, client.socketConnectionTimeoutTimer)
            }
            5 -> (target as EvtaVioViewModel).loadCoupons("1")
            6 -> (target as EvleTiaDialog).viewModelFactory
            7 -> (target as FlowType).viewModelFactory
            8 -> {
                val screen = target as ReferralScreen
                // launchWhenStarted holds loadReferralData until the screen's lifecycle is at
                // least STARTED; the returned Job is dropped and the branch yields Unit.
                screen.lifecycleScope.launchWhenStarted { screen.loadReferralData() }
                Unit
            }
            9 -> (target as CircleWinnerSearchDialogFragment).viewModelFactory
            10 -> (target as ContactInfoBottomSheet).viewModelFactory
            // Kinds 11 and 14 build a new FragmentToolbar on each call, and requireContext throws
            // if the fragment is not attached.
            11 -> FragmentToolbar((target as PrivacySettingsFragment).requireContext())
            12 -> (target as ContractActivity).vmFactory
            13 -> (target as SocialFeedsFragment).viewModelFactory
            14 -> FragmentToolbar((target as SupportFragment).requireContext())
            else -> {
                ((target as SocialFeedActionsViewHolder).actions as BaseSocialFeedFragment<*>)
                    .getMainActivity()?.showLoginSheet()
                // When getMainActivity() is null the safe call skips showLoginSheet, so only Unit
                // comes back.
                Unit
            }
        }
    }
}

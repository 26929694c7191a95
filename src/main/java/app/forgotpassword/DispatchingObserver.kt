/*
 * Turns values from an observed stream into UI reactions on a coupons screen, and only a `kind` of
 * 4 does anything. Each emission is cast to a `Resource<String>`, and its status drives the screen
 * held in `target`. LOADING shows the loading indicator. SUCCESS hides the indicator and opens the
 * coupon tabs. ERROR hides the indicator and shows the message in a snackbar anchored on the
 * `View` in `extra`.
 */
package app.forgotpassword

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import com.oblelia.data.util.SingleLiveEvent
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment2
import com.oblelia.oblelia_mobile_android.ui.forgot_password.ForgotPasswordActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedEventFromJalveDor
import com.oblelia.oblelia_mobile_android.util.CustomTypeFaceSpan
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType
import com.oblelia.oblelia_mobile_android.vo.socialnew.popular_bets.PopularBetsResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponsFragment
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedActionHandler
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment
import app.fonts.ConversionUtils
import app.actions.BanksListViewState
import app.social.SocialBetsViewModel
import app.social4.BulletinAdapter
import app.adapters.BankListAdapter
import app.profile.payment.IbanFragment
import app.profile.payment.DelayedShowCoroutine
import app.fonts.FontStyle
import tabs.navigation.FragmentTransactionType

/**
 * Observer shared by several screens; [kind] selects which screen's handling runs,
 * [target] and [extra] carry the objects that handling works on. The app constructs kind 4 (the coupons screen's
 * login answer); the other kinds stand in DispatchingObserverOtherRoles, out of the build.
 */
class DispatchingObserver(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?
) : Observer<Any?> {
    /**
     * Observer values arrive untyped, so the cast to `Resource<String>` cannot be checked at
     * runtime and the warning is silenced.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Only kind 4 has a branch here, so an observer built with any other kind ignores every
        // value it receives.
        when (kind) {
            4 -> {
                // The cast is nullable, so a null emission passes through it and is then skipped
                // by the check below.
                val resource = value as Resource<String>?
                if (resource != null) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            (target as CouponsFragment).hideLoading()
                            // When `getNavigationManager()` returns null, the navigation call is
                            // skipped, but the loading indicator has already been hidden.
                            val navigationManager = (target as CouponsFragment).getNavigationManager()
                            navigationManager?.navigate(
                                MyCouponsTabsFragment(),
                                FragmentTransactionType.Add,
                                false
                            )
                        }
                        // If the error carries no message, loading is still hidden but no snackbar
                        // appears; `extra` must be a `View` for the snackbar call to succeed.
                        Status.ERROR -> {
                            (target as CouponsFragment).hideLoading()
                            resource.message?.let {
                                AppUtils.showSnackbar(
                                    extra as View,
                                    it,
                                    2131100311
                                )
                            }
                        }
                        // The indicator stays visible until a later SUCCESS or ERROR value hides
                        // it; other statuses fall to the empty branch.
                        Status.LOADING -> {
                            (target as CouponsFragment).showLoading()
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}

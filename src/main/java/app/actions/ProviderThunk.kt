/*
 * Resolves one value or action for a target object on demand, with the branch fixed by the
 * selector given at construction. invoke casts target to the type its branch expects, so a
 * mismatched target and selector throw ClassCastException when invoked, not when constructed. Some
 * branches return the result of a request run with execute(). Others return a field such as a view
 * model factory, build a new view or adapter from the target's context, or dismiss a dialog and
 * fall through to Unit. The class keeps no state; only branch 28 stores a value, a shared
 * preference flag.
 */
package app.actions

import androidx.lifecycle.viewModelScope
import app.fonts.ScopeLauncher
import app.social.CommentPageLoader
import app.social.ObjectFactory
import app.social.SocialFeedViewModel
import app.solravex.viewmodel.SolraVexViewModel
import app.belrabex.ConfirmationDialog
import app.belrabex.PlayErrorDialog
import app.belrabex.BelrabexResultsFragment
import app.belrabex.BelrabexPlaySuccessDialog
import app.belrabex.BelrabexSaveCouponDialog
import app.belrabex.BelrabexSaveResultDialog
import app.eventdetail.odds.MarketGroupAdapter
import app.forgotpassword.ForgotPasswordNewPasswordFragment
import app.status.CountryCityFragment
import app.sysaVia.SysaViaFragment
import app.ui.worldcup.WorldCupFragment
import app.ui.security.SecurityPromptFragment
import app.login.sheet.LoginBottomSheet
import app.profile.payment.PaymentAmountFragment
import ui.loginrequired.LoginRequiredFragment
import tabs.navigation.BaseTabFragment
import tabs.navigation.FragmentTransactionOptions
import tabs.navigation.FragmentTransactionType
import app.lottery2.LotteriesViewModel
import bulletin.views.CouponAuthorView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment2
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheet
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsSheet
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment
import com.oblelia.oblelia_mobile_android.ui.register_activity.WelcomeActivity
import com.oblelia.oblelia_mobile_android.ui.webcontent_activity.WebContentActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText
import modal.ModalAdapter
import modal.ModalItem

// Lazily provides a value (factory, toolbar, adapter, request result) or performs an action, chosen by selector.
class ProviderThunk(
    private val target: Any?,
    private val selector: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                val context = target as BankPaymentViewModel
                // Both filter reads use !!, so a filterSource with no value throws
                // NullPointerException before any request is made. The page argument is the
                // literal "1", where WalletRequestMapper's else branch passes the caller's key.
                // The result of execute() is returned unchanged.
                return context.financeRepository.transactionList(
                    context.filterSource.value!!.actionType,
                    context.filterSource.value!!.limit,
                    "1"
                ).execute()
            }
            1 -> {
                val context = target as SocialFeedViewModel
                // Returns whatever ScopeLauncher.launch gives for a CommentPageLoader bound to
                // this view model and run in its viewModelScope; the loader gets null as its
                // second argument.
                return ScopeLauncher.launch(
                    context.viewModelScope,
                    true,
                    CommentPageLoader(context, null)
                )
            }
            2 -> {
                val context = target as SolraVexViewModel
                return context.api.getSolraVexList(
                    context.currentPageKey,
                    "1",
                    10
                ).execute()
            }
            3 -> {
                val context = target as BelrabexResultsFragment
                return context.viewModelFactory
            }
            // Branches 4 to 8 only dismiss their dialog and return nothing of their own, so invoke
            // yields Unit for them.
            4 -> {
                val context = target as ConfirmationDialog
                context.dismiss()
            }
            5 -> {
                val context = target as PlayErrorDialog
                context.dismiss()
            }
            6 -> {
                val context = target as BelrabexPlaySuccessDialog
                context.dismiss()
            }
            7 -> {
                val context = target as BelrabexSaveCouponDialog
                context.dismiss()
            }
            8 -> {
                val context = target as BelrabexSaveResultDialog
                context.dismiss()
            }
            9 -> {
                val context = target as MarketGroupAdapter
                // Hands back the adapter's pendingRefresh as it stands, without running or
                // clearing it.
                return context.pendingRefresh
            }
            10 -> {
                val context = target as ForgotPasswordNewPasswordFragment
                return context.viewModelFactory
            }
            11 -> {
                val context = target as WebContentActivity
                return context.viewModelFactory
            }
            12 -> {
                val context = target as CountryCityFragment
                // requireContext() throws IllegalStateException when the fragment is not attached.
                // Each call builds a new toolbar rather than reusing one, and branches 13, 15 and
                // 17 work the same way.
                return FragmentToolbar(context.requireContext())
            }
            13 -> {
                val context = target as SysaViaFragment
                return FragmentToolbar(context.requireContext())
            }
            14 -> {
                val context = target as WorldCupFragment
                return CouponAuthorView(context.requireContext())
            }
            15 -> {
                val context = target as SecurityPromptFragment
                return FragmentToolbar(context.requireContext())
            }
            16 -> {
                val context = target as LoginBottomSheet
                context.dismissWithResult(false)
            }
            17 -> {
                val context = target as PaymentAmountFragment
                return FragmentToolbar(context.requireContext())
            }
            18 -> {
                // requireActivity() throws if the fragment is detached, and the cast throws unless
                // the host is MainActivity. The login sheet is shown there, and the branch returns
                // Unit.
                val context = target as LoginRequiredFragment
                (context.requireActivity() as MainActivity).showLoginSheet()
            }
            19 -> {
                val context = target as BaseTabFragment<*>
                val containerId = context.layoutId
                val type = FragmentTransactionType.Add
                // Each call builds new options: an Add transaction into the container taken from
                // the fragment's layoutId, put on the back stack under the tag "initial_fragment",
                // with state loss not allowed.
                return FragmentTransactionOptions().apply {
                    addToBackStack = true
                    tag = "initial_fragment"
                    allowStateLoss = false
                    this.containerId = containerId
                    this.type = type
                }
            }
            20 -> {
                val context = target as LotteriesViewModel
                return context.secondaryApi.getLotteryCouponList(
                    context.filter,
                    "1",
                    10
                ).execute()
            }
            21 -> {
                val context = target as WelcomeActivity
                return context.viewModelFactory
            }
            22 -> {
                val context = target as EventDetailsBottomSheet
                // Unlike the other dismiss branches, this one allows state loss, so it can still
                // close the sheet after the host has saved its instance state.
                context.dismissAllowingStateLoss()
            }
            23 -> {
                val context = target as EventDetailsSheet
                context.dismiss()
            }
            24 -> {
                val context = target as EventSocialFragment
                // Builds a single modal item whose text depends on parentBottomSheet. With a
                // parent sheet it pairs dialog_sign_in_title with bet_register_message; without
                // one it shows bet_require_login_message over an empty second string.
                return ModalAdapter(
                    listOf(
                        ModalItem(
                            context.getString(
                                if (context.parentBottomSheet != null) 
                                    R.string.dialog_sign_in_title 
                                else 
                                    R.string.bet_require_login_message
                            ),
                            if (context.parentBottomSheet != null) 
                                context.getString(R.string.bet_register_message) 
                            else 
                                ""
                        )
                    ),
                    ObjectFactory(20),
                    ObjectFactory(20)
                )
            }
            25 -> {
                val context = target as EventDetailFragment
                return context.viewModelFactory
            }
            26 -> {
                val context = target as EventDetailFragment2
                return FragmentToolbarCenterText(context.requireContext())
            }
            27 -> {
                val context = target as BottomSheetDialog
                context.dismiss()
            }
            28 -> {
                val context = target as EventDetailFragment3
                // A missing result, data or event leaves hasAuthors false and passes a null event
                // to the adapter.
                val eventDetailData = context.viewModel.eventDetailResult.value?.data
                val hasAuthors = eventDetailData?.event?.hasAuthors ?: false
                // The flag is read before it is cleared, so the call that first sees authors still
                // gets true. For example, an event without authors leaves the flag true; the next
                // event with authors gets true and sets it false; every later call gets false.
                val isFirstTime = context.sharedPref.getBoolean("users_first_run_ed", true)
                if (hasAuthors) {
                    context.sharedPref.putBoolean("users_first_run_ed", false)
                }
                // context.activity is cast with as, so a null activity or a host other than
                // MainActivity throws here. The adapter starts with an empty list.
                return MarketGroupAdapter(
                    AnalyticsLabel.LABEL_EMPTY,
                    arrayListOf(),
                    context.activity as MainActivity,
                    hasAuthors,
                    eventDetailData?.event,
                    isFirstTime
                )
            }
            else -> {
                // Catches every selector not listed above, negatives included, and treats the
                // target as a MyCouponsTabsFragment.
                val context = target as MyCouponsTabsFragment
                return context.vmFactory
            }
        }
        // Shared exit for the branches that end without a return: the dismiss branches and the
        // login-sheet branch.
        return Unit
    }
}

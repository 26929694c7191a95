/*
 * Dispatches clicks for many screens through one listener: each instance holds a target object and
 * a branch number, and onClick casts the target and runs that screen's action. Most branches make
 * a single call on the target, such as dismissing, finishing, going back or clicking another view.
 * A few run whole flows: sending identification fields through an API request, checking and saving
 * an IBAN with alert dialogs, marking every inbox item read, clearing the stored session, and
 * cleaning child back stacks before opening the games screen. The class keeps no state between
 * clicks beyond the target and kind given at construction.
 */
package app.bulletin

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsHelper
import app.adapters.BankAccountAdapter
import callbacks.ResultCallback
import app.games.GamesOfChanceFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.common.util.concurrent.startMainActivity
import com.oblelia.data.model.profile.profile_payment.IBAN
import com.oblelia.oblelia_mobile_android.EmptyActivity
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.PreEventFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheetDialog
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsSheet
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import app.fragments3.DashboardFragment
import com.oblelia.oblelia_mobile_android.ui.navigation_tabs.FullScreenContainer
import app.fragments3.MyCouponsContainerFragment
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.Identification
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2
import com.oblelia.oblelia_mobile_android.ui.register_activity.WelcomeActivityNew
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsTabViewHolder
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment
import com.oblelia.oblelia_mobile_android.ui.support.web2case.Web2CaseWebViewActivity
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsKey
import com.oblelia.oblelia_mobile_android.util.CustomToast
import com.oblelia.oblelia_mobile_android.util.DialogButtonListener
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxMessagesResponse
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorResultViewNew
import app.binding.TextEditFormBinding
import app.evnetia.EvneTiaFragment
import games.transactions.OtherGameTransactionFragment
import app.status.CountryCityFragment
import app.ui.infobox.InfoBoxDialogFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tabs.navigation.FragmentTransactionType
import app.blockedusers.ObserverAdapter
import password.DialogClickHandler
import app.forgotpassword.PasswordResetSuccessFragment
import payment.IbanAlertAction
import app.profile.payment.BankAccountsFragment
import app.profile.payment.PaymentAmountFragment
import app.phone.PhoneChangeFragment
import app.remote.ApiRequest
import app.belrabex.BelrabexPlayFragment
import app.belrabex.BelrabexTabsFragment

/**
 * One listener type serves many click targets. The kind value picks the branch and fixes the type
 * that target is cast to, so a mismatched pair throws ClassCastException on click. Any kind
 * outside 0..28 falls through to the JalveDorResultViewNew branch.
 */
class ClickHandler(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Only branch 17 uses the view argument; every other branch acts on target alone, so the
     * listener behaves the same whichever view it is attached to.
     */
    override fun onClick(view: View?) {
        when (kind) {
            // Forwards the click to the icon view, so the icon's own listener runs as if it had
            // been tapped.
            0 -> (target as BannerViewHolder).binding.icon.performClick()
            1 -> {
                val holder = target as BulletinViewHolder
                // A row whose title equals the announcement string ignores the click; any other
                // title fires the click again on the whole item view, reaching whatever listener
                // itemView has.
                if (holder.binding.title.text != holder.itemView.context?.getString(R.string.announcement)) {
                    holder.itemView.performClick()
                }
            }
            2 -> {
                val holder = target as BulletinRowViewHolder
                if (holder.binding.title.text != holder.itemView.context?.getString(R.string.announcement)) {
                    holder.itemView.performClick()
                }
            }
            // The cast of parentFragment throws if this fragment is not hosted directly in a
            // FullScreenContainer; the payment amount screen is added over the current one rather
            // than replacing it.
            3 -> ((target as BelrabexTabsFragment).parentFragment as FullScreenContainer).showOverlay(PaymentAmountFragment(), FragmentTransactionType.Add)
            4 -> (target as BelrabexPlayFragment).requestAddCoupon()
            5 -> (target as TextEditFormBinding).input.also { it.requestFocus(); it.isCursorVisible = true }
            // The context is captured before finishAffinity, so the main activity is still started
            // from it after this activity and those below it in its task are finished; with no
            // context, nothing happens.
            6 -> (target as PasswordResetSuccessFragment).context?.also {
                (target.context as Activity).finishAffinity()
                startMainActivity(true, false, it)
            }

            7 -> (target as Web2CaseWebViewActivity).onBackPressed()

            8 -> (target as OtherGameTransactionFragment).parentFragment.also { parentFragment ->
                with(parentFragment as? EvneTiaFragment) {
                    // Both child back stacks are cleaned before the new screen is added. Flag 1 is
                    // FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry is popped as
                    // well. If the parent is not a EvneTiaFragment, the safe calls skip
                    // everything.
                    this?.activity?.supportFragmentManager?.fragments?.forEach { fragment ->
                        if (fragment is DashboardFragment) fragment.childFragmentManager.popBackStack(GamesOfChanceFragment::class.java.name, 1)
                        if (fragment is MyCouponsContainerFragment) fragment.apply {
                            this.childFragmentManager.also {
                                it.popBackStack(EvneTiaFragment::class.java.name, 1)
                                it.popBackStack(GamesOfChanceFragment::class.java.name, 1)
                            }
                        }
                    }
                    // The game screen replaces the current one through the parent's navManager and
                    // receives the redirect key with a null value.
                    this?.navManager?.add(GamesOfChanceFragment().apply { arguments = Bundle().apply { putString("redirect_url_for_game", null) } }, FragmentTransactionType.Replace, true)
                }
            }

            9 -> {
                val fragment = target as CountryCityFragment
                // The form values are copied into the fragment's fields first, so they stay on the
                // fragment after the request is sent; birthplace and nation come from each
                // spinner's selected item.
                fragment.motherName = fragment.binding.motherNameInput.text.toString()
                fragment.fatherName = fragment.binding.fatherNameInput.text.toString()
                fragment.serial = fragment.binding.serialInput.text.toString()
                fragment.number = fragment.binding.numberInput.text.toString()
                fragment.birthplace = fragment.binding.birthplaceSpinner.selectedItem.toString()
                val nation = fragment.binding.nationSpinner.selectedItem.toString()
                val viewModel = fragment.viewModel
                val identification = Identification(nation, fragment.birthplace, fragment.fatherName, fragment.motherName, fragment.serial, fragment.number)
                val repository = viewModel.profileRepository
                // The response LiveData is observed with the view lifecycle owner, so results
                // arrive only while the fragment's view exists, and they go to the ResultCallback
                // bound to this fragment.
                ApiRequest(repository, identification, repository.executors, repository.service, 12).asLiveData()
                    .observe(fragment.viewLifecycleOwner, ObserverAdapter(5, ResultCallback(fragment, 10)))
            }
            10 -> (target as SysaViaActivity).finish()
            11 -> (target as InfoBoxDialogFragment).dismiss()
            12 -> {
                val intent = Intent()
                val activity = target as EmptyActivity
                // Token, refresh token and user are each saved as null before the result is set;
                // -1 is Activity.RESULT_OK, and setResult must run before finish for the caller to
                // receive it.
                activity.sharedPref.saveToken(null)
                activity.sharedPref.saveRefreshToken(null)
                activity.sharedPref.saveUser(null)
                activity.setResult(-1, intent)
                activity.finish()
            }
            // The input is read but its value is not used.
            13 -> (target as PhoneChangeFragment).binding.input.text.toString()
            14 -> {
                val fragment = target as BankAccountsFragment
                // Three outcomes follow: an empty field shows one alert, a valid IBAN with no
                // layout error is saved, and anything else shows the second alert.
                val text = fragment.binding.ibanForm.ibanInput.text
                // A null text skips this alert and falls through to the checks below.
                if (text != null && text.toString().isEmpty()) {
                    val action = IbanAlertAction(fragment, 0)
                    val context = fragment.requireContext()
                    val title = fragment.getString(2131952075)
                    val message = fragment.getString(2131952278)
                    val button = fragment.getString(2131951897)
                    val builder = AlertDialog.Builder(context, 2132017155)
                    builder.setTitle(title)
                    builder.setMessage(message)
                    builder.setPositiveButton(button, DialogButtonListener(action, 1))
                    builder.setNegativeButton("", DialogClickHandler(11))
                    builder.show()
                    return
                }
                // An error already shown on the layout counts as invalid, even if the validator
                // would accept the text.
                if (!fragment.binding.ibanForm.ibanInputLayout.isErrorEnabled) {
                    val iban = fragment.binding.ibanForm.ibanInput.text.toString()
                    if (fragment.ibanValidator.isValid(iban)) {
                        // The saved IBAN is built from the last check result held by the view
                        // model, not from the typed string; if no check result exists yet, the
                        // click ends with neither a save nor an alert.
                        val data = fragment.viewModel.ibanCheckResult.value?.data
                        if (data != null) {
                            fragment.viewModel.saveIban(IBAN("", data.bankId, data.IBAN, data.bankName, 1))
                        }
                        return
                    }
                }
                // Reached when the layout shows an error or the validator rejects the text; this
                // alert differs from the empty-field one only in its message and the action's
                // second argument.
                val action = IbanAlertAction(fragment, 1)
                val context = fragment.requireContext()
                val title = fragment.getString(2131952075)
                val message = fragment.getString(2131952279)
                val button = fragment.getString(2131951897)
                val builder = AlertDialog.Builder(context, 2132017155)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setPositiveButton(button, DialogButtonListener(action, 1))
                builder.setNegativeButton("", DialogClickHandler(11))
                builder.show()
            }
            15 -> {
                val fragment = target as PaymentAmountFragment
                // The navigation stack is reset before the tab is selected; the cast throws if the
                // host activity is not MainActivity.
                fragment.navManager.reset()
                (fragment.activity as MainActivity).selectTab(5)
            }
            16 -> (target as BankAccountAdapter).itemListener()
            // The Boolean is true exactly when a view was passed, so the lambda can tell a call
            // with a view from one without.
            17 -> (target as (Boolean, View?) -> Unit).invoke(view != null, view)
            18 -> (target as WelcomeActivityNew).onBackPressed()
            19 -> (target as MaterialDatePicker<*>).dismiss()
            20 -> (target as PreEventFragment).toggleVisibility()
            21 -> (target as EventDetailsSheet).dismissAllowingStateLoss()
            22 -> (target as EventDetailsBottomSheetDialog).closeBottomSheet()
            23 -> {
                val fragment = target as InboxFragment2
                val adapter = fragment.adapter
                val items = adapter.items
                // Only InboxMessagesResponse and Campaign items are flagged; items of any other
                // type stay as they are.
                items.forEach { item ->
                    if (item is InboxMessagesResponse) {
                        item.isRead = true
                    } else if (item is Campaign) {
                        item.isRead = true
                    }
                }
                // Every row from 0 to the list size is redrawn, so the new read state shows at
                // once; an empty list gives a zero-length range and no redraw.
                adapter.notifyItemRangeChanged(0, items.size)
                val viewModel = fragment.viewModel
                // The local state changes first, then markAllAsRead runs on the IO dispatcher in
                // viewModelScope, so it continues if the fragment's view is destroyed but is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.markAllAsRead() }
                AnalyticsHelper.logEvent(
                    fragment.requireContext(),
                    listOf(AnalyticsKey.ACCOUNT, AnalyticsKey.INBOX),
                    AnalyticsKey.CLICKED_BUTTON,
                    AnalyticsKey.LABEL_READ_ALL,
                )
            }
            24 -> (target as KingsTabViewHolder).binding.radioButton.performClick()
            25 -> {
                val fragment = target as SocialFeedSheetFragment
                // The event is logged before going back, while the fragment is still attached;
                // requireContext throws once it is detached.
                AnalyticsHelper.logEvent(
                    fragment.requireContext(),
                    listOf(AnalyticsKey.ACCOUNT, AnalyticsKey.CATEGORY_FEED, AnalyticsKey.CATEGORY_SHARE),
                    AnalyticsKey.ACTION_CLICKED_CONFIRMATION,
                    AnalyticsKey.LABEL_CANCEL,
                )
                fragment.activity?.onBackPressed()
            }
            26 -> (target as () -> Unit).invoke()
            // element is read at click time, so the dialog is whichever one the holder contains
            // when the click happens, even if it was assigned after this listener was made.
            27 -> (target as Ref.ObjectRef<Dialog>).element.dismiss()
            28 -> {
                val toast = target as CustomToast
                // Every callback and message on the toast's handler is removed first, so nothing
                // queued there runs after the view is gone.
                toast.handler.removeCallbacksAndMessages(null)
                val windowManager = toast.windowManager
                // removeView runs only when both the window manager and the toast view are
                // present; otherwise the click only clears the handler.
                if (windowManager != null) {
                    val toastView = toast.toastView
                    if (toastView != null) {
                        windowManager.removeView(toastView)
                    }
                }
            }
            else -> (target as JalveDorResultViewNew).onCloseButtonClick?.invoke()
        }
    }
}

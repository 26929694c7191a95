/*
 * Runs one UI or data action chosen by integer id on an untyped receiver, cast to the class that
 * id expects; a receiver of the wrong class makes the cast throw ClassCastException. The actions
 * refocus empty form fields, go back, reset forms, open the store, reload tabs, or queue page
 * loads on a network executor.
 */
package app.evtavio

import api.ApiSource
import changepassword.ChangePasswordFragment
import app.changephone.FormFragment
import app.coupons.CouponsFragment
import app.event.fragment.SolraVexFragment
import app.forgotpassword.PasswordRemindBottomSheet
import app.paging.PageLoadTask
import app.paging.PagedViewModel
import com.oblelia.oblelia_mobile_android.SplashActivity
import app.profile.payment.BankAccountFragment
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.profile_payment_screens.DeleteIbanDialog
import app.profile.payment.AddIbanFragment
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.profile_payment_screens.MoneyWithDrawFragment
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.profile_payment_screens.PaymentScreenFragment
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.util.AppUtils

/** Zero-argument callbacks; [id] selects the action run on [receiver]. */
class ViewActionFunction(
    private val id: Int,
    private val receiver: Any
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> (receiver as EvtaVioFragment).reloadCurrentTab()
            // Ids 1–3, 4–7, 8–10 and 11–12 each share one target, so several ids lead to the same
            // field-focusing call.
            1 -> (receiver as SolraVexFragment).focusEmptyField()
            2 -> (receiver as SolraVexFragment).focusEmptyField()
            3 -> (receiver as SolraVexFragment).focusEmptyField()
            4 -> (receiver as ChangePasswordFragment).focusFirstEmptyField()
            5 -> (receiver as ChangePasswordFragment).focusFirstEmptyField()
            6 -> (receiver as ChangePasswordFragment).focusFirstEmptyField()
            7 -> (receiver as ChangePasswordFragment).focusFirstEmptyField()
            8 -> (receiver as FormFragment).focusEmptyField()
            9 -> (receiver as FormFragment).focusEmptyField()
            10 -> (receiver as FormFragment).focusEmptyField()
            11 -> (receiver as PasswordRemindBottomSheet).focusFirstEmptyField()
            12 -> (receiver as PasswordRemindBottomSheet).focusFirstEmptyField()
            // Ids 13 and 15 both open the store; id 14 fetches the initial data again.
            13 -> (receiver as SplashActivity).openPlayStore()
            14 -> (receiver as SplashActivity).fetchInitialData()
            15 -> (receiver as SplashActivity).openPlayStore()
            // finishAndRemoveTask does not end this block, so initialized is still reset to false
            // afterwards.
            16 -> { (receiver as SplashActivity).run {
                finishAndRemoveTask()
                initialized = false
            } }
            // Registers an observer tied to lifecycleOwner(); each later liveData value then shows
            // the error view until that owner is destroyed.
            17 -> (receiver as ApiSource).run { liveData.observe(lifecycleOwner()) { showErrorView() } }
            18 -> (receiver as AddIbanFragment).run { requireActivity().onBackPressed() }
            19 -> (receiver as BankAccountFragment).run { requireActivity().onBackPressed() }
            20 -> (receiver as BankAccountFragment).run { resetForm() }
            // requireParentFragment throws without a parent; a parent of any other type leaves the
            // dialog open and nothing is cleared.
            21 -> (receiver as DeleteIbanDialog).run { if ((requireParentFragment() is MoneyWithDrawFragment)) {
                dismissAllowingStateLoss()
                (requireParentFragment() as MoneyWithDrawFragment).clearForm()
            } else if ((requireParentFragment() is BankAccountFragment)) {
                dismissAllowingStateLoss()
                (requireParentFragment() as BankAccountFragment).resetForm()
            } }
            22 -> (receiver as PaymentScreenFragment).run { requireActivity().onBackPressed() }
            23 -> (receiver as MoneyWithDrawFragment).run { clearForm() }
            24 -> (receiver as MoneyWithDrawFragment).run { requireActivity().onBackPressed() }
            // Resets the fields through binding2: the amount becomes empty, the total becomes
            // "00", and the IBAN view model is cleared.
            25 -> (receiver as MoneyWithDrawFragment).run { binding2.run { amountGroup.amountField.setText(""); amountGroup.totalField.setText("00"); ibanViewModel.clear() } }
            26 -> (receiver as CouponsFragment).reloadCurrentTab()
            27 -> (receiver as PagedViewModel).run {
                // A load is queued only while the network is available; otherwise the call does
                // nothing and nothing retries it.
                if (AppUtils.isNetworkAvailable(connectivity.context)) {
                    // Case 27 passes 1 and case 28 passes 0 to PageLoadTask, which is handed to
                    // the networkIO executor.
                    executors.networkIO.execute(PageLoadTask(this, 1))
                }
            }
            28 -> (receiver as PagedViewModel).run {
                if (AppUtils.isNetworkAvailable(connectivity.context)) {
                    executors.networkIO.execute(PageLoadTask(this, 0))
                }
            }
            else -> (receiver as RegisterActivity).run {
                // Every id not matched above, negatives included, lands here, so such an id needs
                // a RegisterActivity receiver.
                handleAction()
            }
        }
    }
}

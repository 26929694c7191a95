/*
 * Routes a throttled click to one of four screens, chosen by the integer type fixed at
 * construction. The CampaignView constructor passes 700 to the base listener and fixes type 3; the
 * fragment constructor passes 1000 and takes the type from the caller. In onDebouncedClick, type 1
 * expects a ForgotPasswordFragment, 2 a PaymentPagerFragment, 0 a NewPasswordFragment, and any
 * other value a CampaignView. The target is cast according to the type, so a type paired with the
 * wrong target class throws ClassCastException on the first click.
 */
package app.forgotpassword

import android.view.View
import app.actions.BankPaymentViewModel
import app.profile.payment.PaymentPagerFragment
import app.ui.DebouncedClickListener as ThrottledClickListener
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.vo.login.NewPasswordRequest
import com.oblelia.oblelia_mobile_android.vo.login.PasswordRemindSecondModel
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.PromotionCodeRequest
import com.oblelia.oblelia_mobile_android.widgets.campaign.CampaignView

class DebouncedClickListener :ThrottledClickListener {
    val target:Any
    val type:Int
    constructor(campaign: CampaignView):super(700){
        target=campaign
        type=3
    }

    constructor(fragment:BaseFragment<*>,value:Int):super(1000){
        type=value
        target=fragment
    }
    override fun onDebouncedClick(v: View) {
        when(type){
            // The radio choice picks "sms" or "email". That value is posted in a
            // PasswordRemindSecondModel and also stored in verificationMethod, so the two always
            // agree.
            1->(target as ForgotPasswordFragment).run {
                if (binding.optionOneRadio.isChecked)
                {
                    loginViewModel.passwordRemindSecondState.value = PasswordRemindSecondModel(passwordSecret, playerId, "sms")
                    verificationMethod = "sms"
                }
                else {
                    loginViewModel.passwordRemindSecondState.value = PasswordRemindSecondModel(passwordSecret, playerId, "email")
                    verificationMethod = "email"
                }
            }
            2->(target as PaymentPagerFragment).run {
                filterViewModel.value.run{
                    // This cast lets the view model's promotionCodeState be reached. It throws if
                    // the filter view model is not a BankPaymentViewModel.
                    this as  BankPaymentViewModel
                    promotionCodeState.value=PromotionCodeRequest(binding.promotionCodeInput.text.toString())
                }
                showLoading()
            }
            0->(target as NewPasswordFragment).run {
                // The request is posted only when both fields hold identical text; for example,
                // "abc12345" and "abc12345" posts it. Any difference shows errorMessage instead.
                // emailInput carries the new password here.
                if (binding.emailInput.text.toString() == binding.passwordInput.text.toString()) loginViewModel.newPasswordState.value =
                        NewPasswordRequest(resetCode, binding.emailInput.text.toString())
                else{
                    // If the fragment is detached, context is null and a mismatch is silently
                    // ignored.
                    context?.also {
                        DialogUtils.showMessageDialog(it,errorMessage)
                    }

                }

            }
            else->(target as CampaignView).run {
                // Only requires the modal to be set; the click does nothing else
                modal
            }
        }
    }

}

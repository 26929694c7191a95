package app.actions

import android.view.KeyEvent
import android.widget.TextView
import app.profile.payment.IbanFragment
import app.profile.payment.WithdrawFragment
import app.profile.payment.BankAccountsFragment
import app.profile.payment.PaymentPagerFragment
import app.profile.payment.TransactionListFragment
import app.scratchcard2.ScratchCardWebFragment
import com.oblelia.oblelia_mobile_android.vo.profile.BankTransactionType
import tabs.navigation.FragmentTransactionType

/**
 * One callback class for many screens (an observer's function, a no-argument callback or an
 * editor action); [kind] selects what runs on [target]. Each screen's kinds are its own lines here.
 */
class BranchHandler(private val target: Any?, private val kind: Int) :
    (Any?) -> Unit, () -> Unit, TextView.OnEditorActionListener {

    override fun invoke(value: Any?) {
        when (kind) {
            // The wallet menu (BankListFragment): each entry opens its screen.
            0 -> {
                val fragment = target as BankListFragment
                val screen = when (value as BankTransactionType) {
                    BankTransactionType.DEPOSIT -> IbanFragment()
                    BankTransactionType.WITHDRAW -> WithdrawFragment()
                    BankTransactionType.PROMO_CODE -> PaymentPagerFragment()
                    BankTransactionType.ACTIVITIES_ACCOUNT -> TransactionListFragment()
                    BankTransactionType.BANK_ACCOUNT -> BankAccountsFragment()
                }
                fragment.navigationManager?.navigateTo(screen, FragmentTransactionType.Replace)
            }
            // The password-remind sheet's code request (changeState): on success the code step opens.
            5 -> app.forgotpassword.PasswordRemindBottomSheet.handleSendCodeResult(
                target as app.forgotpassword.PasswordRemindBottomSheet, value as com.oblelia.oblelia_mobile_android.vo.wrapper.Resource<*>?)
            // The phone activation sheet's code check (PhoneActivationClickListener).
            16 -> (target as app.phone.PhoneActivationFragment).handleCodeStatus(value as com.oblelia.oblelia_mobile_android.vo.wrapper.Resource<*>)
            // The login result: the scratch card web page reloads the page the login was asked for.
            14 -> (target as ScratchCardWebFragment).onLoginResult(value)
        }
    }

    override fun invoke() {
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean = false
}

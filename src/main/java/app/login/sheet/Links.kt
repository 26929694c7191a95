package app.login.sheet

import android.content.Context
import android.content.Intent
import app.forgotpassword.PasswordRemindBottomSheet
import com.oblelia.oblelia_mobile_android.ui.contract_activity.ContractActivity

/** The login sheet's forgot-password action opens the password-remind sheet. */
typealias ForgotPasswordBottomSheet = PasswordRemindBottomSheet

/** Pages the login sheet links to, by the contract number ContractActivity loads (v1/contract/{n}). */
object Links {
    const val PRIVACY = "0"
}

/** Opens a contract page in ContractActivity, under the given toolbar title. */
fun redirectTURLNavigation(context: Context, link: String, title: String) {
    val intent = Intent(context, ContractActivity::class.java)
    intent.putExtra("bundle_toolbar_title", title)
    intent.putExtra("bundle_endpoint_path", link)
    context.startActivity(intent)
}

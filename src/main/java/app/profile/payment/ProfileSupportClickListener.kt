package app.profile.payment

import android.content.Intent
import android.view.View
import livechat.LiveChatUser
import com.oblelia.oblelia_mobile_android.ui.support.web2case.Web2CaseWebViewActivity
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity

class ProfileSupportClickListener(val owner: IbanFragment, val kind: Int) : (View) -> Any {
    override fun invoke(view: View): Any {
        // Kind 0 opens live support, passing the user's details when the profile is loaded and
        // null otherwise. Any other kind opens the web-to-case screen. The result is always Unit.
        when (kind) {
            0 -> {
                owner.profileViewModel.resultMessageView.value?.data?.let { myProfile ->
                    val chatUser = LiveChatUser(
                        firstName = myProfile.firstName.orEmpty(),
                        lastName = myProfile.lastName.orEmpty(),
                        userPrivateId = myProfile.number.toString(),
                        email = myProfile.email
                    )
                    owner.context?.let { SysaViaActivity.startSupportIntent(it, chatUser) }
                } ?: owner.context?.let { SysaViaActivity.startSupportIntent(it, null) }
            }
            else -> {
                val intent = Intent(owner.mainActivity, Web2CaseWebViewActivity::class.java)
                owner.mainActivity.startActivity(intent)
            }
        }
        return Unit
    }
}

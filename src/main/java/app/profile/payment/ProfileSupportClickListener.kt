/*
 * Click handler for an IbanFragment whose kind picks the support route: 0 opens support through
 * SysaViaActivity, and any other value opens Web2CaseWebViewActivity from the fragment's
 * mainActivity.
 */
package app.profile.payment

import android.content.Intent
import android.view.View
import livechat.LiveChatUser
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.ui.support.web2case.Web2CaseWebViewActivity
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity

class ProfileSupportClickListener(val owner: IbanFragment, val kind: Int) : (View) -> Any {
    override fun invoke(view: View): Any {
        when (kind) {
            // Uses whatever profile resource profileViewModel.resultMessageView currently holds.
            // When that value or its data is null, support starts with a null chat user instead of
            // one built from the profile's name, number and email.
            0 -> {
                ((owner.profileViewModel.resultMessageView.value as Resource<*>?)?.data as MyProfileData?)?.let { myProfile ->
                    val chatUser = LiveChatUser(
                        firstName = myProfile.getFirstName().orEmpty(),
                        lastName = myProfile.getLastName().orEmpty(),
                        memberNo = myProfile.getNumber().toString(),
                        emailAddress = myProfile.getEmail()
                    )
                    // Nothing starts if the fragment has no context.
                    owner.context?.let { SysaViaActivity.startSupportIntent(it, chatUser) }
                } ?: owner.context?.let { SysaViaActivity.startSupportIntent(it, null) }
            }
            else -> {
                val intent = Intent(owner.mainActivity, Web2CaseWebViewActivity::class.java)
                owner.mainActivity.startActivity(intent)
            }
        }
        // Always Unit, to satisfy the (View) -> Any signature.
        return Unit
    }
}

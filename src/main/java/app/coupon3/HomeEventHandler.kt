package app.coupon3

import android.content.Intent
import androidx.core.view.isVisible
import app.binding.FragmentProfileBinding
import livechat.LiveChatUser
import app.profile.DisplayedProfile
import com.oblelia.oblelia_mobile_android.util.MessageUtils
import com.oblelia.data.network.system.model.UnreadCountListResponse
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.ui.support.web2case.Web2CaseWebViewActivity
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import login.viewmodel.LoginViewModel

class HomeEventHandler(
    private val fragment: ProfileFragment,
    private val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (actionId) {
            0 -> {
                val result = fragment.relationViewModel.resultMessageView.value as Resource<MyProfileData>?
                val myProfileData = result?.data
                if (myProfileData != null) {
                    val liveChatUser = LiveChatUser(
                        firstName = myProfileData.firstName ?: "",
                        lastName = myProfileData.lastName ?: "",
                        memberNo = myProfileData.number.toString(),
                        emailAddress = myProfileData.email
                    )
                    val context = fragment.context
                    if (context != null) {
                        MessageUtils.startLiveChat(context, liveChatUser)
                        return
                    }
                }
                fragment.context?.let {
                    MessageUtils.startLiveChat(it, null)
                }
            }

            1 -> {
                val intent = Intent(fragment.mainActivity, Web2CaseWebViewActivity::class.java)
                fragment.mainActivity.startActivity(intent)
            }

            2 -> {
                (value as DisplayedProfile?)?.let { profile ->
                    if (profile.id == fragment.sharedPref.getUserId()) {
                        (fragment.binding as FragmentProfileBinding).profileHeader.setProfileSelfModal(profile)
                    }
                }
            }

            else -> {
                val unreadCountResponse = value as UnreadCountListResponse
                val inboxUnreadCount =
                    unreadCountResponse.inboxUnreadCount.takeIf { fragment.profileViewModel.localInboxUnreadCount == -1 } ?: fragment.profileViewModel.localInboxUnreadCount
                val notificationUnreadCount = unreadCountResponse.notificationUnreadCount
                val profilePhotoUnreadCount =
                    unreadCountResponse.getProfilePhotoUnreadCount(fragment.profileViewModel.localInboxUnreadCount)
                (fragment.activity as MainActivity).binding.bottomNavigation.setNotificationCount(
                    profilePhotoUnreadCount
                )
                (fragment.binding as FragmentProfileBinding).run {
                    inboxBadge.isVisible = inboxUnreadCount > 0
                    notificationBadge.isVisible = notificationUnreadCount > 0
                    campaignBadge.isVisible = unreadCountResponse.campaignCount > 0
                    inboxBadgeCount.text =
                        if (inboxUnreadCount > 99)
                            "+99"
                        else inboxUnreadCount.toString()
                    notificationBadgeCount.text =
                        if (notificationUnreadCount > 99)
                            "+99"
                        else notificationUnreadCount.toString()
                    campaignBadgeCount.text =
                        if (unreadCountResponse.campaignCount > 99) "+99"
                        else unreadCountResponse.campaignCount.toString()
                }
            }
        }
    }

}

package app.discover.fragments

import android.os.Bundle
import androidx.fragment.app.commit
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import ui.loginrequired.LoginRequiredFragment
import ui.loginrequired.LoginRequiredFragment.LoginUIType
import app.quavenix.SocialTab

/**
 * Kind 0 toggles loading and needs a non-null Boolean. Kind 1 gates the login container on a
 * Resource. Any other kind treats the value as a tab index.
 */
class DiscoverCallback(
    private val screen: ReferralScreen,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                if (value as Boolean) {
                    screen.showLoading()
                } else {
                    screen.hideLoading()
                }
            }

            1 -> {
                // When CommonHelpers.isSuccessWithData rejects the resource, a LoginRequiredFragment in DISCOVER mode replaces
                // whatever the login container holds.
                if (!CommonHelpers.isSuccessWithData(value as Resource<*>)) {
                    // 0 is View.VISIBLE, so the container shows again after an earlier accept.
                    screen.binding.loginContainer.setVisibility(0)
                    val loginRequiredFragment = LoginRequiredFragment()
                    val args = Bundle()
                    args.putSerializable("ARG_LOGIN_UI_TYPE", LoginUIType.DISCOVER)
                    loginRequiredFragment.arguments = args
                    screen.childFragmentManager.commit {
                        replace(
                            screen.binding.loginContainer.id,
                            loginRequiredFragment
                        )
                    }
                } else {
                    // 8 is View.GONE, so the container takes no space once CommonHelpers.isSuccessWithData accepts the
                    // resource.
                    screen.binding.loginContainer.setVisibility(8)
                }
            }

            else -> {
                // Scroll back to the top when the discover tab index is emitted
                if ((value as Int?) == SocialTab.TAB_DISCOVER.getTabIndex()) {
                    screen.binding.scrollView.smoothScrollTo(0, 0)
                }
            }
        }
    }
}

/*
 * Handles ProfileViewModel live data for TwoFactorFragment, and kind picks the stream: 0 for
 * security settings, 1 for profile verification and any other value for the two-factor request
 * results. Each value is cast to Resource. Kind 0 sets the switch's visibility, state and
 * listener, and kind 1 marks the verification text. The other kind opens phone activation or the
 * code dialog, depending on the error code. It writes straight into the fragment's binding, so it
 * must receive values only while the view exists, which observing with viewLifecycleOwner
 * provides.
 */
package app.fragments2

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.login.TwoFaDialogFragment
import app.phone.PhoneActivationFragment
import app.prefs.PreferencesStore
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.vo.profile.security.SecuritySettings
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

internal class TwoFactorStateObserver(
    private val fragment: TwoFactorFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The nullable cast lets through the null written in onDestroyView or after TF1002, while
        // a value that is not a Resource would throw ClassCastException.
        val result = value as Resource<*>?
        when (kind) {
            0 -> {
                // Results without data are ignored, except errors, so loading stays visible
                // until one with data or an error arrives.
                if (result != null && (result.data != null || result.status == Status.ERROR)) {
                    when (result.status) {
                        Status.SUCCESS -> {
                            (result.data as SecuritySettings).twoFactorStatusForUser
                            // When twoFactorVisibility is false the switch is set to GONE, so it
                            // takes no layout space.
                            fragment.binding.twoFactorSetting.visibility =
                                if ((result.data as SecuritySettings).twoFactorVisibility) View.VISIBLE else View.GONE
                            fragment.binding.twoFactorSetting.setState(
                                (result.data as SecuritySettings).twoFactorStatusForUser
                            )
                            // The fragment itself becomes the receiver of switch clicks, which
                            // reach its onClickListener.
                            fragment.binding.twoFactorSetting.setActionClickListener(fragment)
                            fragment.hideLoading()
                        }

                        Status.ERROR -> {
                            fragment.hideLoading()
                            fragment.requireView()
                            // A missing message is passed on as an empty string.
                            fragment.loadDataInBackground(result.message ?: "")
                        }
                        else -> {}
                    }
                }
            }

            1 -> {
                // Only successful results with data change the badge, so a loading or error result
                // leaves it as it was.
                if (result != null && (result.data != null) && result.status == Status.SUCCESS) {
                    // The arguments run left, top, right, bottom, so the green check sits on the
                    // right side only.
                    fragment.binding.verificationStatusText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_double_check_with_green,
                        0
                    )
                    val emailPhoneVerification = result.data as MyProfileData
                    // The text is selected only when both flags equal 1; for example, email 1 with
                    // phone 0 leaves it unselected.
                    fragment.binding.verificationStatusText.setSelected(
                        emailPhoneVerification.getEmailVerified() == 1 &&
                                emailPhoneVerification.getPhoneVerified() == 1
                    )
                }
            }

            else -> {
                if (result == null) return
                // This branch ignores results without an error code, and it also ignores any code
                // other than the three below.
                val errorCode = result.errorCode ?: return

                if (errorCode == "TF1002") {
                    fragment.hideLoading()
                    @Suppress("UNCHECKED_CAST")
                    (fragment.viewModel.secondaryStatusLiveData as MutableLiveData<Resource<Int>>).value = null
                    PhoneActivationFragment.show(fragment.childFragmentManager, 4)
                } else if (errorCode == "TF1003") {
                    fragment.hideLoading()
                    // Flips the switch without notifying the fragment, then opens the code dialog.
                    fragment.toggleSwitchState()
                    // The phone number comes from the current resultLiveData value and is an empty
                    // string when no profile is loaded; result.data may be null, since it is cast
                    // to Int?.
                    TwoFaDialogFragment.show(
                        fragment.childFragmentManager,
                        (fragment.viewModel.resultLiveData.value as Resource<*>?)?.data
                            ?.let { (it as MyProfileData).getNumber().toString() } ?: "",
                        result.data as Int?,
                        result.message ?: ""
                    )
                } else if (errorCode == "TF1004") {
                    fragment.hideLoading()
                    fragment.toggleSwitchState()
                    (fragment.sharedPref as PreferencesStore).setTwoFaDesc(result.message ?: "")
                    TwoFaDialogFragment.show(
                        fragment.childFragmentManager,
                        (fragment.viewModel.resultLiveData.value as Resource<*>?)?.data
                            ?.let { (it as MyProfileData).getNumber().toString() } ?: "",
                        result.data as Int?,
                        ""
                    )
                }
            }
        }
    }
}

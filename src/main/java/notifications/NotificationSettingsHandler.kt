/*
 * Handles NotificationSettingsFragment's callbacks, with the branch picked by kind. Kind 0 turns
 * the social trigger off and hides its layout, and kind 4 uses it as its error dialog callback.
 * Kind 1 resets the trigger to a whole-day range, and kinds 2 and 3 show alerts. Kind 4 follows a
 * save request's status, and kind 5 enables or disables the contact switches from the profile's
 * verification flags. Any other kind binds a loaded settings response into switches, spinners and
 * listeners, and reads and writes the fragment's binding, changeRequest, disabledComponents and
 * verification flags.
 */
package notifications

import android.view.View
import app.actions.ActionClickHandler
import app.common.CommonLambda
import app.image.setDebouncedClickListener
import app.fonts.FontStyle
import app.listeners.ToggleClickListener
import app.selection.SpinnerSelectionListener
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.profile.notification_responses.NotificationSettingsResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import kotlin.jvm.functions.Function1

class NotificationSettingsHandler(
    val fragment: NotificationSettingsFragment,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Used as the message when a resource carries none.
        val str = ""
        val frag = fragment

        when (kind) {
            0 -> {
                // Kind 0: the UI state, the trigger switch and its layout are all turned off, so
                // nothing of the trigger stays visible or active.
                frag.changeUIState(false)
                frag.binding.socialTrigger.setState(false)
                val root: View = frag.binding.socialTriggerLayout.root
                root.visibility = View.GONE
            }
            1 -> {
                // Kind 1: index 0 is the whole-day entry of the mode spinner. Equal start and end
                // times match that mode, by the same rule the full load uses when it picks the
                // spinner index.
                frag.binding.socialTriggerLayout.timeRangeSpinner.setSelection(0)
                frag.setTimeRange("00:00:00", "00:00:00")
                frag.updatePushSettings(startTime = "00:00:00", endTime = "00:00:00")
            }
            2 -> frag.createAlert(frag.getString(2131952325), CommonLambda(8))
            3 -> frag.createAlert(frag.getString(2131952305), CommonLambda(8))
            4 -> {
                // Kind 4: p1 must be a Resource, or the cast throws. Every status but LOADING
                // hides the spinner, and ERROR also shows a dialog whose callback is kind 0.
                val resource = p1 as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> frag.hideLoading()
                    Status.ERROR -> {
                        frag.hideLoading()
                        frag.createAlertDialog(
                            message = resource.message ?: str,
                            callback = NotificationSettingsHandler(frag, 0)
                        )
                    }
                    Status.LOADING -> frag.showLoading()
                    Status.NO_INTERNET_CONNECTION -> frag.hideLoading()
                    else -> frag.hideLoading()
                }
            }
            5 -> {
                // Kind 5: the verification fields are ints, and any nonzero value counts as
                // verified; for example, 0 gives false while 1 gives true.
                val resource = p1 as Resource<MyProfileData>
                if (resource.data != null && resource.status == Status.SUCCESS) {
                    val data = resource.data as MyProfileData
                    val binding = frag.binding
                    frag.isEmailVerified = data.emailVerified != 0
                    frag.isPhoneVerified = data.phoneVerified != 0
                    val disabledComponents = frag.disabledComponents
                    // The list is cleared first, so a group verified since the last load no longer
                    // counts as disabled; it is rebuilt from the unverified groups only.
                    disabledComponents.clear()
                    val emailComponents = arrayListOf(binding.campaignEmail, binding.contactEmail)
                    val phoneComponents = arrayListOf(binding.campaignPhone, binding.contactPhone, binding.campaignSms)
                    if (!frag.isEmailVerified) {
                        // The group's label, with " (*)" appended, is shown for its components
                        // before they are disabled.
                        frag.showDisabledInfo(frag.getString(2131952064) + " (*)", emailComponents)
                        disabledComponents.addAll(emailComponents)
                    }
                    val emailEnabled = frag.isEmailVerified
                    for (component in emailComponents) {
                        // Set on every load, so components are enabled again once their channel is
                        // verified.
                        component.setEnable(emailEnabled)
                    }
                    if (!frag.isPhoneVerified) {
                        frag.showDisabledInfo(frag.getString(2131952301) + " (*)", phoneComponents)
                        disabledComponents.addAll(phoneComponents)
                    }
                    val phoneEnabled = frag.isPhoneVerified
                    for (component in phoneComponents) {
                        component.setEnable(phoneEnabled)
                    }
                } else if (resource.status == Status.ERROR) {
                    // An error shows its message and LOADING shows the spinner; a success without
                    // data does nothing.
                    frag.showError(resource.message ?: str)
                } else if (resource.status == Status.LOADING) {
                    frag.showLoading()
                }
            }
            else -> {
                // Last kind: p1 must be a settings Resource. On success with data, every push,
                // email, contact, campaign and sms switch takes its stored state.
                val resource = p1 as Resource<NotificationSettingsResponse>
                if (resource.data != null && resource.status == Status.SUCCESS) {
                    frag.hideLoading()
                    val push = (resource.data as NotificationSettingsResponse).push
                    frag.binding.settledEventOnCoupon.setState(push.settledEventOnCoupon)
                    frag.binding.listedBestOf.setState(push.listedBestOf)
                    frag.binding.someoneFollowedMe.setState(push.someoneFollowedMe)
                    frag.binding.someonePlayedCoupon.setState(push.someonePlayedCoupon)
                    frag.binding.socialTrigger.setState(push.socialTrigger)
                    frag.updateSocialTriggerViews(
                        push.socialTrigger,
                        push.isMobilePush,
                        push.socialTriggerStartTime,
                        push.socialTriggerEndTime,
                        true
                    )
                    val binding = frag.binding
                    frag.updateSocialTriggerState(push.socialTrigger)
                    val socialTriggerLayout = binding.socialTriggerLayout
                    val mobilePushImage = socialTriggerLayout.mobilePushImage
                    // The push image's selected state mirrors isMobilePush and sets the UI state.
                    // Its clicks are debounced by 500 ms and handled by ToggleClickListener kind
                    // 1.
                    mobilePushImage.isSelected = push.isMobilePush
                    frag.changeUIState(mobilePushImage.isSelected)
                    mobilePushImage.setDebouncedClickListener(
                        500L,
                        ToggleClickListener(mobilePushImage, frag, socialTriggerLayout, 1)
                    )

                    // Mode spinner: whole day or a time range.
                    val modeAdapter = FontSpinnerAdapter(
                        frag.requireContext(),
                        arrayListOf(frag.getString(2131952316), frag.getString(2131952324)),
                        FontStyle.Bold
                    )
                    val timeRangeSpinner = socialTriggerLayout.timeRangeSpinner
                    timeRangeSpinner.adapter = modeAdapter
                    val request = frag.changeRequest
                    // Different start and end times pick index 1, the time range; equal ones, such
                    // as "00:00:00" for both, pick 0, the whole day. The selection is set before
                    // the listener is attached.
                    timeRangeSpinner.setSelection(if (request.startTime != request.endTime) 1 else 0, false)
                    timeRangeSpinner.onItemSelectedListener = SpinnerSelectionListener(frag, 1)
                    val currentRequest = frag.changeRequest
                    // For the whole-day mode, the fragment's range is set to midnight at both
                    // ends.
                    if (currentRequest.startTime == currentRequest.endTime) {
                        frag.setTimeRange("00:00:00", "00:00:00")
                    }

                    val startTimeSpinner = socialTriggerLayout.startTimeSpinner
                    // Each time spinner gets its own adapter over a fresh list from
                    // createTimeList, and its position comes from timeIndexOf on the stored time.
                    startTimeSpinner.adapter =
                        FontSpinnerAdapter(frag.requireContext(), NotificationSettingsFragment.createTimeList())
                    startTimeSpinner.setSelection(
                        NotificationSettingsFragment.timeIndexOf(push.socialTriggerStartTime),
                        false
                    )
                    val endTimeSpinner = socialTriggerLayout.endTimeSpinner
                    endTimeSpinner.adapter =
                        FontSpinnerAdapter(frag.requireContext(), NotificationSettingsFragment.createTimeList())
                    endTimeSpinner.setSelection(
                        NotificationSettingsFragment.timeIndexOf(push.socialTriggerEndTime),
                        false
                    )
                    // The true and false arguments tell the two listeners apart as start and end.
                    startTimeSpinner.onItemSelectedListener = TimeSelectedListener(frag, true)
                    endTimeSpinner.onItemSelectedListener = TimeSelectedListener(frag, false)

                    val email = (resource.data as NotificationSettingsResponse).email
                    frag.binding.emailSettledCoupon.setState(email.settledCoupon)
                    frag.binding.emailRafflePlayedCoupon.setState(email.rafflePlayedCoupon)
                    frag.binding.emailPlayedCoupon.setState(email.playedCoupon)

                    val contact = (resource.data as NotificationSettingsResponse).contact
                    val contactBinding = frag.binding
                    contactBinding.contactEmail.setState(contact.email)
                    contactBinding.contactPhone.setState(contact.phone)

                    val campaign = (resource.data as NotificationSettingsResponse).campaign
                    val campaignBinding = frag.binding
                    campaignBinding.campaignSms.setState(campaign.sms)
                    campaignBinding.campaignEmail.setState(campaign.email)
                    campaignBinding.campaignPush.setState(campaign.push)
                    campaignBinding.campaignPhone.setState(campaign.phone)

                    val sms = (resource.data as NotificationSettingsResponse).sms
                    frag.binding.smsTracking.setState(sms.tracking)

                    val listenerBinding = frag.binding
                    // The listeners are attached after all states are set. Every switch reports to
                    // the fragment itself, except socialTrigger, which goes through
                    // ActionClickHandler kind 12.
                    listenerBinding.settledEventOnCoupon.setActionClickListener(frag)
                    listenerBinding.listedBestOf.setActionClickListener(frag)
                    listenerBinding.someoneFollowedMe.setActionClickListener(frag)
                    listenerBinding.someonePlayedCoupon.setActionClickListener(frag)
                    listenerBinding.socialTrigger.setActionClickListener(ActionClickHandler(frag, 12))
                    listenerBinding.emailSettledCoupon.setActionClickListener(frag)
                    listenerBinding.emailRafflePlayedCoupon.setActionClickListener(frag)
                    listenerBinding.emailPlayedCoupon.setActionClickListener(frag)
                    listenerBinding.smsTracking.setActionClickListener(frag)
                    listenerBinding.campaignSms.setActionClickListener(frag)
                    listenerBinding.campaignEmail.setActionClickListener(frag)
                    listenerBinding.campaignPush.setActionClickListener(frag)
                    listenerBinding.campaignPhone.setActionClickListener(frag)
                    listenerBinding.contactEmail.setActionClickListener(frag)
                    listenerBinding.contactPhone.setActionClickListener(frag)
                } else if (resource.status == Status.ERROR) {
                    // On error the spinner hides, and a snackbar appears only when the fragment
                    // has a view and the resource has a message.
                    frag.hideLoading()
                    val view = frag.view
                    if (view != null) {
                        val message = resource.message
                        if (message != null) {
                            AppUtils.showSnackbar(view, message, 2131100311)
                        }
                    }
                }
            }
        }
    }
}

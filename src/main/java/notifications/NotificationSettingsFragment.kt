package notifications

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.NotificationSettingsBinding
import app.coupon.model.ProfileViewModel
import app.injection.ScopeMarker
import app.remote.ApiRequest
import app.remote.FinanceResourceFetch
import bulletin.views.ToolbarHost
import clicks.BottomSheetFilterClick
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.vo.profile.notification_responses.NotificationSettingsChangeRequest
import com.oblelia.oblelia_mobile_android.widgets.setting_component.SettingComponent
import kotlinx.coroutines.launch

/**
 * The notification settings of the account: push, e-mail, SMS, contact and campaign switches and the
 * time window of social notifications. NotificationSettingsHandler fills the screen from the loaded
 * settings (kind 6) and the profile (5) and handles the answers of a change (4).
 */
class NotificationSettingsFragment : BaseFragment<NotificationSettingsBinding>(), ScopeMarker, ToolbarHost, AdapterItem,
    BottomSheetFilterClick {
    /** Recommended users handed in page by page. */
    val recommendedUsers = ArrayList<com.oblelia.data.model.socialnew.users.User>()


    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: ProfileViewModel by lazy { ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java] }
    @Suppress("UNCHECKED_CAST")
    val adapter: Lazy<NotificationSettingsAdapter> = lazy { FragmentProvider(this, 1).invoke() as NotificationSettingsAdapter }

    var isEmailVerified = false
    var isPhoneVerified = false
    /** The switches that stay off until the e-mail or phone number is verified. */
    val disabledComponents = ArrayList<SettingComponent>()

    /** The social notification request the screen sends: its time window and whether it goes as push. */
    var changeRequest = NotificationSettingsChangeRequest("socialTrigger", "socialTrigger", false, false, "00:00:00", "00:00:00")
    val socialTriggerRequest: NotificationSettingsChangeRequest get() = changeRequest

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NotificationSettingsBinding =
        NotificationSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading()
        val repository = viewModel.profileRepository
        FinanceResourceFetch(repository, repository.appExecutors, repository.connectionManager, 1).asLiveData()
            .observe(viewLifecycleOwner) {
                NotificationSettingsHandler(this, 6).invoke(it)
                sentStates.clear()
                settingKeys().keys.forEach { component -> sentStates[component] = component.getState() }
            }
    }

    /** The state of each switch as the server last had it. */
    private val sentStates = HashMap<SettingComponent, Boolean>()

    /** Each switch with the section and the name the server keeps its setting under. */
    private fun settingKeys(): Map<SettingComponent, Pair<String, String>> = with(binding) {
        mapOf(
            settledEventOnCoupon to ("push" to "settledEventOnCoupon"), listedBestOf to ("push" to "listedBestOf"),
            someoneFollowedMe to ("push" to "someoneFollowedMe"), someonePlayedCoupon to ("push" to "someonePlayedCoupon"),
            emailSettledCoupon to ("email" to "settledCoupon"), emailRafflePlayedCoupon to ("email" to "rafflePlayedCoupon"),
            emailPlayedCoupon to ("email" to "playedCoupon"), smsTracking to ("sms" to "tracking"),
            campaignSms to ("campaign" to "sms"), campaignEmail to ("campaign" to "email"),
            campaignPush to ("campaign" to "push"), campaignPhone to ("campaign" to "phone"),
            contactEmail to ("contact" to "email"), contactPhone to ("contact" to "phone")
        )
    }

    /** A switch was flipped: the one whose state differs from what the server has is sent. */
    override fun onClickListener(state: Boolean) {
        settingKeys().forEach { (component, key) ->
            if (component.getState() != sentStates[component]) {
                sentStates[component] = component.getState()
                sendSettingsChange(NotificationSettingsChangeRequest(key.first, key.second, component.getState(), false, "00:00:00", "00:00:00"))
            }
        }
    }

    override fun onProfileRemoved(profile: ShallowProfile) {
        lifecycleScope.launch { removeProfileCoroutine(profile) }
    }

    fun buildTimeOptions(): List<String> = createTimeList()

    /** Keeps the window the request will carry; either end may be left as it is. */
    fun updateRequestDefaults(startTime: String = changeRequest.startTime, endTime: String = changeRequest.endTime) {
        changeRequest.startTime = startTime
        changeRequest.endTime = endTime
    }

    /** Shows a window on the two time spinners. */
    fun setTimeSelection(startTime: String, endTime: String) {
        binding.socialTriggerLayout.startTimeSpinner.setSelection(timeIndexOf(startTime), false)
        binding.socialTriggerLayout.endTimeSpinner.setSelection(timeIndexOf(endTime), false)
    }

    fun setTimeRange(startTime: String, endTime: String) {
        updateRequestDefaults(startTime, endTime)
        setTimeSelection(startTime, endTime)
        setTimeRowVisible(startTime != endTime)
    }

    fun setTimeRowVisible(visible: Boolean) {
        val row = if (visible) View.VISIBLE else View.GONE
        binding.socialTriggerLayout.startTimeSpinner.visibility = row
        binding.socialTriggerLayout.endTimeSpinner.visibility = row
    }

    /** The social window shows only while social notifications are on. */
    fun changeUIState(enabled: Boolean) {
        binding.socialTriggerLayout.root.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /** The mobile-push switch of the social window. */
    fun setLiveOnly(mobilePush: Boolean) {
        changeRequest.isMobilePush = mobilePush
    }

    /** Sends the social window with the push flag and the given times. */
    fun loadEvents(isLive: Boolean, startTime: String, endTime: String) {
        setLiveOnly(isLive)
        updatePushSettings(startTime, endTime)
    }

    fun updateSocialTriggerState(on: Boolean) {
        changeRequest.state = on
        changeUIState(on)
    }

    fun updateSocialTriggerViews(trigger: Boolean, mobilePush: Boolean, startTime: String?, endTime: String?, fromServer: Boolean) {
        changeRequest.state = trigger
        changeRequest.isMobilePush = mobilePush
        updateRequestDefaults(startTime ?: "00:00:00", endTime ?: "00:00:00")
        if (fromServer) setTimeRowVisible(changeRequest.startTime != changeRequest.endTime)
    }

    /** Sends the social notification request with the given window. */
    fun updatePushSettings(startTime: String = changeRequest.startTime, endTime: String = changeRequest.endTime) {
        updateRequestDefaults(startTime, endTime)
        sendSettingsChange(changeRequest)
    }

    fun sendSettingsChange(request: NotificationSettingsChangeRequest) {
        val repository = viewModel.profileRepository
        ApiRequest(repository, request, repository.appExecutors, repository.connectionManager, 6).asLiveData()
            .observe(viewLifecycleOwner) { NotificationSettingsHandler(this, 4).invoke(it) }
    }

    /** Marks the switches that need a verified e-mail or phone, with the reason under them. */
    fun showDisabledInfo(text: String, components: List<SettingComponent>) {
        components.forEach { it.setEnable(false) }
        binding.disabledInfoText.text = text
        binding.disabledInfoText.visibility = View.VISIBLE
    }

    fun createAlert(message: String, callback: Any?) = createAlertDialog(message, callback)

    fun createAlertDialog(message: String, callback: Any?) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(getString(R.string.common_ok)) { dialog, _ ->
                @Suppress("UNCHECKED_CAST")
                (callback as? (Any?) -> Any?)?.invoke(null)
                dialog.dismiss()
            }
            .show()
    }

    fun showError(message: String) = showMessage(message)

    /** Asks before a change; confirm runs only when the player accepts. */
    fun launchUpdate(title: String, message: String, confirm: (Boolean) -> Unit) {
        lifecycleScope.launch { confirmDialogCoroutine(title, message, null, confirm) }
    }

    companion object {
        /** The hours of the day, "00:00" to "23:00". */
        fun createTimeList(): ArrayList<String> = ArrayList((0..23).map { "%02d:00".format(it) })

        /** The index of a saved time ("HH:mm:ss") in createTimeList, 0 when absent. */
        fun timeIndexOf(time: String?): Int =
            createTimeList().indexOf(time?.take(5)).coerceAtLeast(0)
    }
}

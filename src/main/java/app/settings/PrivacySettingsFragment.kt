/*
 * Shows privacy switches: the server-side ones save each change through an ApiRequest built from
 * the profile repository, while the vibration switch lives only in local preferences.
 * onViewCreated must run before any switch callback, because it creates the view model that
 * initViews and savePrivacySettings read, and it also wires the toolbar and the vibration state.
 * Switch callbacks arrive as tags, which applySwitch turns into a PrivacySwitch and then into a
 * field name with the new value.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.binding.PrivacySettingsBinding
import app.coupon.model.ProfileViewModel
import app.prefs.PreferencesStore
import app.remote.ApiRequest
import app.remote.ProfileRepository
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.FragmentProvider
import com.oblelia.oblelia_mobile_android.vo.profile.PrivacySettingsChangeModel
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class PrivacySettingsFragment : BaseFragment<PrivacySettingsBinding>(), SettingsListener,
    ToolbarHost {

    /**
     * Both must be set before onViewCreated, because reading either while unset throws. sharedPref
     * is cast to PreferencesStore at each use.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var sharedPref: app.prefs.SharedPrefs
    /**
     * Every use casts the lazy value to FragmentToolbar, so the provider must produce one or the
     * cast throws.
     */
    val toolbar: Lazy<Any> = lazy(FragmentProvider(this, 11))
    lateinit var viewModel: ProfileViewModel

    override fun layoutResourceIdForFragment(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return PrivacySettingsBinding.inflate(inflater, group, false)
    }

    override fun onSettingChecked(str: String?) {
        applySwitch(str, true)
    }

    override fun onSettingUnchecked(str: String?) {
        applySwitch(str, false)
    }

    /**
     * Passes message straight to showMessage.
     */
    fun loadDataInBackground(message: String) = showMessage(message)

    override fun onToolbarLeftClick() {}
    override fun onToolbarRightClick() {}
    override fun onToolbarTitleClick() {}

    /**
     * Bottom navigation stays hidden while this screen shows.
     */
    override fun isBottomNavigationVisible(): Boolean {
        return false
    }

    override val toolbarHoster: ToolbarView
        get() = toolbar.value as FragmentToolbar

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Assigned first, because initViews and the switch callbacks read this lateinit field.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java] as ProfileViewModel
        viewModel.followingLive.observe(
            viewLifecycleOwner,
            ResourceObserver(this, 0)
        )
        initViews()
        val title = getString(R.string.page_privacy_settings)
        (toolbar.value as FragmentToolbar).showTitle(title)
        val fragmentToolbar = toolbar.value as FragmentToolbar
        fragmentToolbar.listener = this
        fragmentToolbar.hostActivity = activity
        // A missing "vibration" key counts as on. The value is written back through
        // setVibrationEnabled, so the stored flag matches the spacer view's state either way.
        if ((sharedPref as PreferencesStore).prefs.getBoolean("vibration", true)) {
            binding.spacer.setState(true)
            (sharedPref as PreferencesStore).setVibrationEnabled(true)
        } else {
            (sharedPref as PreferencesStore).setVibrationEnabled(false)
            binding.spacer.setState(false)
        }
    }

    /**
     * Each call starts a new request and a new observer bound to the view lifecycle, so rapid
     * toggles send one request per toggle.
     */
    fun savePrivacySettings(privacySettingsChangeModel: PrivacySettingsChangeModel) {
        val repository: ProfileRepository = viewModel.profileRepository
        ApiRequest(
            repository,
            privacySettingsChangeModel,
            repository.appExecutors,
            repository.service,
            9
        ).asLiveData().observe(viewLifecycleOwner, ResourceObserver(this, 1))
    }

    /** Asks for the privacy settings; the switches get their states and listeners when they come (ResourceObserver 0). */
    fun initViews() {
        viewModel.followingQuery.value = true
    }

    /**
     * For example, tag "swtCanComment" with z false saves
     * PrivacySettingsChangeModel("commentAccepted", false). A null or unknown tag matches nothing
     * and is ignored.
     */
    fun applySwitch(str: String?, z: Boolean) {
        when (PrivacySwitch.findByTag(str)) {
            PrivacySwitch.SHOW_IN_SEARCH ->
                savePrivacySettings(PrivacySettingsChangeModel("appearOnSearch", z))
            PrivacySwitch.ANYONE_CAN_SEE_MY_PROFILE ->
                savePrivacySettings(PrivacySettingsChangeModel("profileProtection", z))
            PrivacySwitch.SOMEONE_CAN_COMMENT ->
                savePrivacySettings(PrivacySettingsChangeModel("commentAccepted", z))
            // Vibration changes only touch local preferences; no request is sent.
            PrivacySwitch.CHECK_VIBRATION -> if (z) {
                (sharedPref as PreferencesStore).setVibrationEnabled(true)
            } else {
                (sharedPref as PreferencesStore).setVibrationEnabled(false)
            }
            null -> {}
        }
    }

    enum class PrivacySwitch(
        val tag: String
    ) {
        SHOW_IN_SEARCH(
            "swtShowInSearch"
        ),
        ANYONE_CAN_SEE_MY_PROFILE("swtCanSeeMyProfile"),
        SOMEONE_CAN_COMMENT("swtCanComment"),
        CHECK_VIBRATION("swtVibration");

        companion object {
            /**
             * Compares exactly and case-sensitively over all entries, and returns null for a null
             * or unmatched tag.
             */
            fun findByTag(str: String?): PrivacySwitch? {
                return values().firstOrNull { it.tag == str }
            }
        }
    }
}

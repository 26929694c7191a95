/*
 * Runs the account security screen, which has a two-factor switch, a verification status line and
 * rows that open password, email, phone and passkey flows. On view creation it wires the click
 * handlers and attaches three TwoFactorStateObserver instances to ProfileViewModel's live data. It
 * then shows loading and asks the view model for its state and the profile. A switch click, a
 * resend or a confirm each post a TwoFARequest to secondaryState, and the answer comes back
 * through secondaryStatusLiveData to the kind 2 observer. TwoFactorFactoryProvider creates both
 * the view model and the toolbar lazily.
 */
package app.fragments2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentTwoFactorBinding
import app.phone.PhoneActivationFragment
import app.prefs.SharedPrefs
import app.profile2.ProfileViewModel
import app.support.ContactSupportFragment
import app.verification.CodeInputListener
import bulletin.views.ToolbarHost
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.vo.login.TwoFARequest
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tabs.navigation.FragmentTransactionType

class TwoFactorFragment : BaseFragment<FragmentTwoFactorBinding>(),
    ToolbarHost, CodeInputListener, clicks.BottomSheetFilterClick {

    /**
     * The kind 2 observer reads this field as a PreferencesStore when the server answers with
     * TF1004.
     */
    @Inject
    lateinit var sharedPref: SharedPrefs

    /**
     * TwoFactorFactoryProvider kind 0 returns this factory, so it must be injected before
     * viewModel is first read, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access through the provider with kind 0; the cast adapts its Function0<Any?>
     * to the factoryProducer type.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: ProfileViewModel by viewModels(
        factoryProducer = TwoFactorFactoryProvider(this, 0) as () -> ViewModelProvider.Factory
    )

    /**
     * Built on first use with kind 1, which calls requireContext, so the toolbar must not be
     * touched before the fragment is attached.
     */
    @Suppress("UNCHECKED_CAST")
    private val toolbar: FragmentToolbar by lazy(TwoFactorFactoryProvider(this, 1) as () -> FragmentToolbar)

    override fun onPause3() {
    }

    /** Shows why the security settings could not be loaded. */
    fun loadDataInBackground(message: String) {
        showMessage(message)
    }

    /** The two-factor switch was turned: the change goes to the server (a code may be asked first: TF1003). */
    override fun onClickListener(state: Boolean) {
        // The kind 0 observer hides loading in its own cases, and the kind 2 observer hides it
        // when secondaryStatusLiveData carries TF1002, TF1003 or TF1004.
        showLoading()
        viewModel.secondaryState.value = TwoFARequest("", "0", "0")
    }

    /**
     * Flips the switch through setStateWithoutListener, so onClickListener is not called again;
     * the observer calls this on TF1003 and TF1004 before opening the code dialog.
     */
    fun toggleSwitchState() {
        binding.twoFactorSetting.setStateWithoutListener(
            binding.twoFactorSetting.getState().not()
        )
    }

    override fun onResume3() {
    }

    override fun isNotSpecialFragment() = false

    override fun onResend(code: String) {
        // Unlike onConfirm, the entered code is left out of the request, and the third field stays
        // "0".
        showLoading()
        viewModel.secondaryState.value =
            TwoFARequest("", "0", "0")
    }

    override fun onConfirm(code: String) {
        showLoading()
        // The typed code goes into the third field of TwoFARequest; the outcome arrives through
        // the kind 2 observer.
        viewModel.secondaryState.value =
            TwoFARequest("", "0", code)
    }

    override fun onDestroyView() {
        // LiveData replays its last value to new observers, so clearing it stops an old error code
        // from reaching the next view's observer and reopening a dialog.
        @Suppress("UNCHECKED_CAST")
        (viewModel.secondaryStatusLiveData as MutableLiveData<Resource<Int>>).value = null
        // Drops the fragment that the kind 0 observer set as listener, so the switch stops calling
        // back after the view goes.
        binding.twoFactorSetting.actionListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getBoolean("has_notification", false)
        val resetPassword = arguments?.getBoolean("pv") ?: false
        // The flag is removed after reading because arguments survive view recreation, and leaving
        // it would open the support screen again.
        arguments?.remove("pv")

        toolbar.setTitle(getString(R.string.label_text_mfa))
        toolbar.listener = this
        toolbar.fragmentManager = activity

        binding.changePasswordLayout.setOnClickListener {
            navigationManager?.replace(ChangePassFragment())
        }

        binding.emailVerificationLayout.setOnClickListener {
            EmailVerificationFragment.show(childFragmentManager)
        }
        binding.phoneVerificationLayout.setOnClickListener {
            PhoneActivationFragment.show(childFragmentManager)
        }

        binding.passkeyLayout.setOnClickListener {
            PasskeyFragment.show(childFragmentManager, PasskeyFragment.REASON_REGISTER)
        }
        binding.privacyLayout.setOnClickListener(NavClickListener(this, 2))
        binding.blockedUsersLayout.setOnClickListener(NavClickListener(this, 3))

        // Kind 0 fills the switch from statusLiveData, kind 1 marks verification from
        // resultLiveData, and kind 2 handles error codes from secondaryStatusLiveData;
        // viewLifecycleOwner stops all three with the view.
        viewModel.statusLiveData.observe(viewLifecycleOwner, TwoFactorStateObserver(this, 0))
        viewModel.resultLiveData.observe(viewLifecycleOwner, TwoFactorStateObserver(this, 1))
        viewModel.secondaryStatusLiveData.observe(viewLifecycleOwner, TwoFactorStateObserver(this, 2))

        // The kind 0 observer hides this once security settings or an error arrive.
        showLoading()

        // These calls ask the view model for data, and the observers attached above handle
        // whatever it publishes.
        viewModel.requestState.value = true
        viewModel.loadProfile()

        // Wait one frame before opening the support screen
        lifecycleScope.launch {
            // lifecycleScope is cancelled when the fragment is destroyed, so if that happens
            // during this delay the support screen is never opened.
            delay(16L)

            if (resetPassword) {
                navigationManager?.navigate(
                    ContactSupportFragment(),
                    FragmentTransactionType.Replace,
                    true
                )
            }

        }
    }

    override fun onToolbarAction() {
    }

    /**
     * BottomSheetFilterClick receives the toolbar here, and reading it builds the toolbar if it
     * does not exist yet.
     */
    override fun getFilterState() = toolbar

    /**
     * attachToParent is false because the fragment framework adds the returned root to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTwoFactorBinding {
        return FragmentTwoFactorBinding.inflate(inflater, container, false)
    }
}

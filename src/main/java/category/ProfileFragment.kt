/*
 * Displays a profile screen driven by ProfileViewModel. onCreate registers the team-selection
 * launcher with a CallbackAdapter, and onViewCreated obtains the view model. onActivityCreated
 * then requests the profile, configures the toolbar, attaches observers and wires click listeners,
 * so the view model must exist before it runs. ProfileObserver instances write results back into
 * the binding and into the shared fields profile, teamName and the dialog references.
 */
package category

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.binding.ProfileBinding
import app.changephone.MultiTextWatcher
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.forgot_password.FloatedEditText
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import app.extensions.MiscUtils.createUnsafeLazy
import app.extensions.setOnDebouncedClickListener
import javax.inject.Inject
import app.coupon.model.ProfileViewModel
import app.prefs.PreferencesStore
import app.quavenix.ObserverForwarder
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import android.content.Intent

class ProfileFragment : BaseFragment<ProfileBinding>(), ToolbarHost {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPref: PreferencesStore

    lateinit var viewModel: ProfileViewModel

    var profile: MyProfileData? = null
    var teamName: String? = null
    var progressDialog: Dialog? = null
    var successDialog: Dialog? = null
    var teamDialog: Dialog? = null
    /**
     * Held with a star type; resultLauncher casts it back to an Intent launcher for callers.
     */
    var activityLauncher: ActivityResultLauncher<*>? = null

    /** The launcher of the team selection screen, registered in onCreate. */
    @Suppress("UNCHECKED_CAST")
    val resultLauncher: ActivityResultLauncher<Intent> get() = activityLauncher as ActivityResultLauncher<Intent>

    /** Shows why the profile could not be loaded or saved. */
    fun loadDataInBackground(message: String) = showMessage(message)

    override fun isNotSpecialFragment(): Boolean {
        return false
    }

    override fun onToolbarMenuClick() { }

    override fun onToolbarActionClick() { }

    override fun onToolbarIconClick() { }

    override fun getFilterState(): ToolbarView {
        return fragmentToolbar as FragmentToolbar
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileBinding {
        // attachToParent is false because the fragment's container attaches the returned root view
        // itself.
        return ProfileBinding.inflate(inflater, container, false)
    }

    private val fragmentToolbar by createUnsafeLazy(FragmentLambda(this, 0))

    var nameView: ObleliaTextView? = null
    var floatedInput: FloatedEditText? = null
    var actionButton: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must happen before the fragment reaches STARTED, so it sits in onCreate.
        // The result is delivered to CallbackAdapter.onActivityResult, which casts its target back
        // to this fragment.
        activityLauncher = registerForActivityResult(StartActivityForResult(), CallbackAdapter(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Requests the profile before the observers below are attached. LiveData hands its latest
        // value to an observer when it attaches, so the most recent update posted in between is
        // still delivered.
        viewModel.getProfile()

        FragmentToolbar.setTitle(fragmentToolbar as FragmentToolbar, getString(R.string.information))
        (fragmentToolbar as FragmentToolbar).apply {
            // Toolbar clicks come back to the three empty ToolbarHost callbacks above, so they
            // have no effect.
            listener = this@ProfileFragment
            fragmentManager = this@ProfileFragment.activity
        }

        viewModel.apply {
            // Kinds 0 to 3 select the branch in ProfileObserver.onChanged. Observing with
            // viewLifecycleOwner removes these observers when the view is destroyed, so no update
            // reaches a stale binding.
            followersCopy.observe(viewLifecycleOwner, ProfileObserver(this@ProfileFragment, 0))
            followingCopy.observe(viewLifecycleOwner, ProfileObserver(this@ProfileFragment, 1))
            pendingCopy.observe(viewLifecycleOwner, ProfileObserver(this@ProfileFragment, 2))
            blockedCopy.observe(viewLifecycleOwner, ProfileObserver(this@ProfileFragment, 3))

            tabLive.observe(viewLifecycleOwner, ObserverForwarder(17, FragmentResultHandler(this@ProfileFragment, 3)))

            stateLive.observe(viewLifecycleOwner, ObserverForwarder(17, FragmentResultHandler(this@ProfileFragment, 4)))
        }

        // Taps on the placeholder are debounced with a 1000 ms interval before
        // FragmentResultHandler kind 5 runs.
        binding.tvNoTeamSelected.setOnDebouncedClickListener(1000L, FragmentResultHandler(this@ProfileFragment, 5))
        binding.accountLayout.setOnClickListener(DialogClickListener(this@ProfileFragment, 5))
        binding.changePhoneNumber.setOnClickListener(DialogClickListener(this@ProfileFragment, 0))
        binding.nationHintText.setOnClickListener(DialogClickListener(this@ProfileFragment, 1))
        binding.professionContainer.setOnClickListener(DialogClickListener(this@ProfileFragment, 2))
    }

    /**
     * Matches a whole string of one or more ASCII letters, digits, hyphens or underscores. For
     * example, "user_1-a" matches, while "" and "user 1" do not; the hyphen after the 0-9 range is
     * a literal.
     */
    val usernamePattern = Regex("^[a-zA-Z0-9-_]+$")

    val teamChangeHandler = MultiTextWatcher(this@ProfileFragment, 10)
}

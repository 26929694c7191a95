/*
 * Runs the profile screen: it builds its view binding by hand, wires each row and button to
 * navigation or actions, and renders state from activity-scoped view models. On resume it
 * refreshes the home view model, starts the dashboard counts and the profile load, and may preload
 * maps. Taking an avatar photo starts in openCamera, which may ask for permission under request
 * code 2011 and retry on grant. The camera result comes back under 103 in onActivityResult, which
 * passes the stored pendingPhotoPath to a camera result handler.
 */
package app.coupon3

import com.oblelia.oblelia_mobile_android.base.navigator
import app.jalvedor.JalveDorViewModel
import app.binding.FragmentProfileBinding
import app.coupon.model.ProfileTab
import app.coupon.model.ProfileViewModel
import app.coupon.model.collectDashboardCounts
import app.extensions.FontUtils
import app.extensions.applyPadding
import app.extensions.setOnDebouncedClickListener
import app.prefs.PreferencesStore
import app.profile.ui.FollowTabsFragment
import app.ui.home.NotificationFragment
import app.profile3.WaitingFragment
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.UserManager
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.InfoboxHelper
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import com.oblelia.oblelia_mobile_android.widgets.profile.ProfileInfoComponent
import bulletin.views.ToolbarHost
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.ProfileClickListener
import login.viewmodel.LoginViewModel
import tabs.navigation.FragmentTransactionType

/**
 * Acts as its own ProfileClickListener and ToolbarHost; onViewCreated sets this fragment as the
 * listener of the FragmentToolbar it creates.
 */
class ProfileFragment : BaseFragment<FragmentProfileBinding>(), ProfileClickListener,
    ToolbarHost {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var couponToggleReader: com.oblelia.oblelia_mobile_android.base.UserManager
    /**
     * Several injected fields share a type; the code below reads userManager rather than
     * couponToggleReader for the signed-in check, and passes sharedPref to the camera handler.
     */
    @Inject
    lateinit var infoboxHelper: com.oblelia.oblelia_mobile_android.util.InfoboxHelper
    /**
     * The view models below are built with viewModelFactory; this factory is not passed to them.
     */
    @Inject
    lateinit var lifecycleOwnerRef: androidx.lifecycle.ViewModelProvider.Factory
    @Inject
    lateinit var preferencesStore: app.prefs.PreferencesStore


    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var sharedPref: PreferencesStore

    @Inject
    lateinit var resourceProvider: InfoboxHelper
    /** The infobox helper under the name the logout task reads. */
    val infoboxManager: InfoboxHelper get() = resourceProvider

    /**
     * Used by the activityViewModels delegates for relationViewModel and profileViewModel, so both
     * are shared with other fragments of the same activity; homeViewModel uses the default
     * factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override
    fun isNotSpecialFragment(): Boolean {

        return false
    }


    /**
     * Created on first access of value, which happens in onViewCreated, so the toolbar is built
     * once per fragment instance.
     */
    private val toolbar = lazy {
        FragmentToolbar(this)
    }
    val relationViewModel: LoginViewModel by activityViewModels { viewModelFactory }

    val profileViewModel: ProfileViewModel by activityViewModels { viewModelFactory }
    val homeViewModel: JalveDorViewModel by activityViewModels()

    /**
     * Empty until openCamera creates the temp file; onActivityResult hands this path to the camera
     * handler, so it must be set before the capture intent starts.
     */
    var pendingPhotoPath: String = ""

    val optistreamCallback: (Any?) -> Unit = { _ ->
        com.dortatix.android.optistream.DeferredActionRunnable(this, 25).run()
    }


    override fun onClearView() {
    }

    /**
     * Does nothing when navigator is null.
     */
    override fun onNotificationClick() {
        navigator?.openFragment(NotificationFragment(), FragmentTransactionType.Replace, true)
    }

    /**
     * Throws if the fragment is detached or the hosting activity is not a MainActivity.
     */
    override fun getMainActivity(): MainActivity {
        return (activity as MainActivity)
    }

    override fun onRefresh() {
    }

    /**
     * Inflates the layout without attaching it, then checks each required child by id. Views whose
     * lookup result is discarded are still mandatory, because a null result aborts the whole
     * binding.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {

        val view = inflater.inflate(2131558599, container, false)
        // Each required child view is looked up in turn; the first missing one is reported
        var missingId = 2131361880
        // The label lets any failed lookup leave the block with return@bind. Control then falls
        // through to the error below, with missingId still holding the id that failed.
        run bind@{
            val containerFrame =
                ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind
            missingId = 2131361936
            // The result is unused, but a missing view still aborts the binding here.
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = 2131362085
            val labelText =
                ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131362086
            val contentFrame =
                ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind
            missingId = 2131362150
            ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131362151
            val walletButton =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = 2131362457
            val bottomButtonContainer =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = 2131362500
            val settingsButton =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = 2131362502
            val notificationsButton =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = 2131362510
            val editProfileButton =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = 2131362520
            val watchingLayout =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = 2131362522
            val avatarView =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = 2131362524
            val helpButton =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = 2131362527
            val logoutButton =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = 2131362528
            val waitingLayout =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = 2131362543
            val cameraButton =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = 2131362697
            val relatedLayout =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = 2131363105
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = 2131363165
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = 2131363166
            val infoText =
                ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131363167
            val badgeFrame =
                ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind
            missingId = 2131363250
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = 2131363302
            val versionText =
                ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131363551
            val supportButton =
                ViewBindings.findChildViewById<CardView>(view, missingId) ?: return@bind
            missingId = 2131364382
            ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131364390
            val followingLayout =
                ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131364391
            ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131364403
            ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131364404
            val detailText =
                ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131364419
            val waitingButton =
                ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131364443
            ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131364464
            ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131364474
            ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131364475
            ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131364485
            ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131364487
            ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131364505
            val followersLayout =
                ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131364569
            val inviteButton =
                ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@bind
            missingId = 2131364620
            val profileInfo =
                ViewBindings.findChildViewById<ProfileInfoComponent>(view, missingId) ?: return@bind
            missingId = 2131364630
            val separatorView =
                ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            // Reached only when every lookup succeeds; the root is cast to LinearLayout, so the
            // layout's root must be one, and the argument order must match the
            // FragmentProfileBinding constructor.
            return FragmentProfileBinding(
                view as LinearLayout, containerFrame,
                labelText, contentFrame, walletButton, bottomButtonContainer,
                settingsButton, notificationsButton, editProfileButton, watchingLayout,
                avatarView, helpButton, logoutButton, waitingLayout,
                cameraButton, relatedLayout, infoText, badgeFrame,
                versionText, supportButton, followingLayout, detailText, waitingButton,
                followersLayout, inviteButton, profileInfo, separatorView
            )
        }
        // Runs only after a failed lookup; getResourceName turns the id into its
        // package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")

    }

    /**
     * When FontUtils.hasCameraPermission returns true, the CAMERA permission is requested under
     * code 2011 and the method returns. onRequestPermissionsResult calls this method again when
     * the grant arrives.
     */
    fun openCamera() {

        if (FontUtils.hasCameraPermission(requireContext())) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 2011)
            return
        }

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no activity can handle the capture intent, the method ends silently and launches
        // nothing.
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {

            val photoFile: File? = try {
                // currentSeconds is multiplied by 1000 to give milliseconds for the formatter, so
                // 5 seconds becomes 5000.
                val timeStamp =
                    TimeUtils.timestampFormat.format(
                        TimeUtils.currentSeconds().times(1000)
                    )
                val filePrefix = "JPEG_$timeStamp"
                val storageDir = requireContext().getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                )
                // createTempFile puts random digits between prefix and suffix, giving names like
                // JPEG_<stamp><digits>.jpg. If getExternalFilesDir returns null, Java falls back
                // to its default temp directory.
                File.createTempFile(filePrefix, ".jpg", storageDir).also {
                    pendingPhotoPath = it.absolutePath
                }
            } catch (ex: IOException) {
                // On IOException photoFile is null, the block below is skipped and no capture
                // starts; pendingPhotoPath keeps its previous value.
                null
            }

            photoFile?.also {
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared for the app, otherwise getUriForFile throws IllegalArgumentException.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().getApplicationContext().getPackageName()}.provider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // Request code 103 is the only one onActivityResult acts on.
                startActivityForResult(takePictureIntent, 103)
            }
        }
    }

    /**
     * Reads the current profile snapshot; if nothing has loaded yet the tap does nothing. The same
     * null guard appears in the other three open methods.
     */
    override fun openFollowers() {
        val profile = profileViewModel.profileState.value
        if (profile != null) {
            navigator?.navigate(
                FollowTabsFragment.newInstance(profile, ProfileTab.FOLLOWERS, true),
                FragmentTransactionType.Replace
            )
        }
    }

    override fun openFollowing() {
        val profile = profileViewModel.profileState.value
        if (profile != null) {
            navigator?.navigate(
                FollowTabsFragment.newInstance(profile, ProfileTab.FOLLOWING, true),
                FragmentTransactionType.Replace
            )
        }
    }

    /**
     * WaitingFragment gets its data through these three argument keys, so a key renamed on either
     * side gives missing or default values there.
     */
    override fun openWaiting() {
        val profile = profileViewModel.profileState.value
        if (profile != null) {
            navigator?.let { navigator ->
                val fragment = WaitingFragment()
                val arguments = Bundle()
                arguments.putString("user_id", profile.userId)
                arguments.putString("user_name", profile.userName)
                arguments.putInt("waiting_count", profile.waitingCount)
                fragment.arguments = arguments
                navigator.navigate(fragment, FragmentTransactionType.Replace)
            }
        }
    }

    override fun openWatching() {
        val profile = profileViewModel.profileState.value
        if (profile != null) {
            navigator?.navigate(
                FollowTabsFragment.newInstance(profile, ProfileTab.WATCHING, true),
                FragmentTransactionType.Replace
            )
        }
    }

    override fun onViewReady() {
        // Pads the bottom button container for the bottom inset so the buttons stay clear of the
        // system bars.
        binding.bottomButtonContainer.applyPadding(InsetEdge.BOTTOM)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handling runs as a coroutine on the main dispatcher in the fragment's lifecycleScope.
        // Any request code other than 103 is ignored, and resultCode goes to the handler unchecked
        // here.
        lifecycleScope.launch(
            Dispatchers.Main
        ) {
            when (requestCode) {
                103 -> {
                    CameraActivityResultHandler().handleCameraResult(
                        resultCode,
                        pendingPhotoPath,
                        binding.avatarView,
                        sharedPref,
                    )
                }
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only 2011, the code openCamera uses, is handled. An empty grantResults, as Android
        // delivers when the request is interrupted, falls into the denied branch and shows a long
        // toast from a string resource.
        if (requestCode == 2011) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                openCamera() // Retry the camera
            } else {
                // Permission denied
                Toast.makeText(
                    requireContext(),
                    2131951990,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // The superclass is called after the local handling for every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    override fun onResume() {
        super.onResume()

        // Nothing refreshes while no user is signed in.
        if (userManager.user != null) {
            homeViewModel.refresh()
            // A null id becomes an empty string, which skips the dashboard counts but still loads
            // the profile below.
            val userId = userManager.user?.id ?: ""
            if (userId.isNotEmpty()) {
                // The unread counts of the badges (the same guarded launch as ProfileRefresher's).
                profileViewModel.viewModelScope.launch(profileViewModel.dispatcher) {
                    collectDashboardCounts(profileViewModel)
                }
            }
            // Both launches use the view model's own scope and dispatcher, so they outlive this
            // fragment's view and run without any guaranteed order between them.
            profileViewModel.viewModelScope.launch(profileViewModel.dispatcher) {
                profileViewModel.loadProfile()
            }
            // Preloading is tried only while followersCopy has no value. The coroutine reads
            // whatever profileState holds when the view reaches STARTED; if that is null, nothing
            // is preloaded on this resume.
            if (profileViewModel.followersCopy.value == null) {
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    val me = profileViewModel.profileState.value
                    if (me != null) {
                        profileViewModel.preloadMaps(profileId = me.userId, name = me.userName)
                    }
                }
            }
        }
    }

    /** Shows why the profile could not be loaded or saved. */
    fun loadDataInBackground(message: String) = showMessage(message)

    /**
     * Sets up the toolbars, the version label, click listeners and the observers. The observers
     * are bound to viewLifecycleOwner, so they detach when the view is destroyed and are added
     * again on the next onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Title changes are disabled before the fragment tag and then the profile string are
        // applied as titles, both on the activity toolbar and on this fragment's toolbar.
        disableToolbarTitleChange()
        getTag()?.let { fragmentTag ->
            setToolbarTitleName(fragmentTag)
        }
        mainActivity.binding.toolbarTitle.setTitle(getString(R.string.profile))
        toolbar.value.also { toolbar ->
            toolbar.listener = this
            toolbar.activity = activity
            toolbar.setTitle(getString(R.string.profile))
        }
        // The version shown comes from a literal passed to the version_ format string, not from
        // package info.
        binding.versionText.text =

            String.format(getString(R.string.version_), "9.0.4")
        // Fourteen views share NavigationClickListener, each with this fragment and a distinct
        // integer from 0 to 13; that integer is the only thing telling these listeners apart.
        binding.editProfileButton.setOnClickListener(NavigationClickListener(this, 12))
        binding.notificationsButton.setOnClickListener(NavigationClickListener(this, 5))
        binding.walletButton.setOnClickListener(NavigationClickListener(this, 6))
        binding.settingsButton.setOnClickListener(NavigationClickListener(this, 7))
        binding.logoutButton.setOnClickListener(NavigationClickListener(this, 8))
        binding.helpButton.setOnClickListener(NavigationClickListener(this, 9))
        binding.supportButton.setOnClickListener(NavigationClickListener(this, 10))
        // Taps within 1000 ms of the last are dropped. The image source coroutine runs in the
        // fragment's lifecycleScope, not the view's, so it can outlive the view.
        binding.avatarView.setOnDebouncedClickListener(1000L) {
            lifecycleScope.launch { ImageSourceCoroutine(this@ProfileFragment).run() }
        }
        // Debounced the same way, so double taps cannot start two captures that would overwrite
        // pendingPhotoPath.
        binding.cameraButton.setOnDebouncedClickListener(1000L) {
            openCamera()
        }
        binding.inviteButton.setOnClickListener(NavigationClickListener(this, 11))
        binding.waitingButton.setOnClickListener(NavigationClickListener(this, 13))
        binding.followersLayout.setOnClickListener(NavigationClickListener(this, 0))
        binding.followingLayout.setOnClickListener(NavigationClickListener(this, 1))
        binding.waitingLayout.setOnClickListener(NavigationClickListener(this, 2))
        binding.watchingLayout.setOnClickListener(NavigationClickListener(this, 3))
        binding.relatedLayout.setOnClickListener(NavigationClickListener(this, 4))

        // Each profile emission is passed to a new HomeEventHandler built with selector 2; the
        // followersSnapshot observer below uses 3.
        profileViewModel.profileState.observe(viewLifecycleOwner) {
            HomeEventHandler(this, 2)(it)
        }



        // Observe followers list copy
        profileViewModel.followersCopy.observe(
            viewLifecycleOwner,
            ProfileObserver(this, 0)
        )



        // Observes the home view model, which is activity-scoped with the default factory, unlike
        // the profile view model.
        homeViewModel.slipOpenMapped.observe(viewLifecycleOwner, ProfileObserver(this, 1))

        profileViewModel.followersSnapshot.observe(
            viewLifecycleOwner
        ) {
            HomeEventHandler(this, 3)(it)
        }


    }


}

/*
 * Shows the blocked users in a list with an empty state and a toolbar, and sends unblocks.
 * inflateBinding builds the views and throws when a required child is absent. onViewCreated then
 * fetches ProfileViewModel, shows loading and starts list setup in a coroutine. It also observes
 * the followers loader and wires the empty state and toolbar back to this fragment. Unblocks
 * arrive through onUnblock or removeProfile, and both run ProfileRemovalCoroutine, while the
 * social view model comes lazily from a delegate whose store and creation extras are read from one
 * shared owner lazy through ViewModelOwnerSupplier.
 */
package app.blockedusers

import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import kotlinx.coroutines.launch
import app.analytics.AnalyticsEvents
import app.binding.BlockedUsersListBinding
import viewmodels.ViewModelLazyDelegate
import app.coupon.model.ProfileViewModel
import app.coupon.model.SocialViewModel
import app.extensions.applyPadding
import app.holder2.ViewFinder
import events.BulletinEventListener
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import javax.inject.Inject

class BlockedUsersFragment : BaseFragment<BlockedUsersListBinding>(), ToolbarHost, BulletinEventListener {

    /**
     * Must be injected before onViewCreated, which reads it to build ProfileViewModel; reading it
     * earlier makes the lateinit access throw.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var utilHelper: ErrorMessageResolver

    /**
     * Assigned only in onViewCreated, so getViewModel or any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProfileViewModel

    /**
     * The run block returns a ViewModelLazyDelegate for SocialViewModel whose store supplier (case
     * 0) and extras supplier (case 1) share ownerLazy, so both read one owner that is resolved
     * once; NONE mode skips locking, so this holds only while that first read happens on a single
     * thread.
     */
    private val viewModelDelegate by run {
        val factoryProducer = EventDetailsCompanion(this, 0)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(OwnerProducer(this, 0), 1))
        ViewModelLazyDelegate(
            SocialViewModel::class,
            ViewModelOwnerSupplier(ownerLazy, 0),
            factoryProducer,
            ViewModelOwnerSupplier(ownerLazy, 1)
        )
    }

    /** The social view model that sends the unblock, and the parser of its errors. */
    val socialViewModel: Lazy<SocialViewModel> = lazy { viewModelDelegate }
    /**
     * Reads utilHelper on each access, so it throws the same way if read before injection.
     */
    val errorParser: ErrorMessageResolver get() = utilHelper

    /**
     * Lazy, so onViewCreated and getFilterState all get the same toolbar instance.
     */
    private val toolbarLazy = lazy(EventDetailsCompanion(this, 1))

    private val stateLazy = lazy(EventDetailsCompanion(this, 2))

    /** The list's adapter (made on first use), as the list's helpers read it. */
    val state: Lazy<Any?> get() = stateLazy

    /**
     * The id variable tracks the lookup in progress so the error names the first missing view:
     * with emptyState absent the message names emptyState, and with emptyState present but
     * rvBlockedUsers absent it names rvBlockedUsers.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BlockedUsersListBinding {
        val view = inflater.inflate(R.layout.blocked_users_list, container, false)
        var id = R.id.emptyState
        val state = ViewFinder.find(R.id.emptyState, view) as EmptyState?
        if (state != null) {
            id = R.id.rvBlockedUsers
            val list = ViewFinder.find(R.id.rvBlockedUsers, view) as RecyclerView?
            if (list != null) {
                return BlockedUsersListBinding(view as LinearLayout, state, list)
            }
        }
        // Reached only when a lookup returned null, and id then holds that view's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @JvmName("getViewModelAlias")
    fun getViewModel(): ProfileViewModel = viewModel

    override fun onPauseCleanup() = Unit

    override fun onStopCleanup() = Unit

    override fun isNotSpecialFragment(): Boolean = false

    override fun onViewReady() {
        val listBinding = binding
        listBinding.rvBlockedUsers.applyPadding(InsetEdge.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observe call below, which reads viewModel through getViewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java] as ProfileViewModel
        showLoading()
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed, not when only its view is.
        this.lifecycleScope.launch { ProfileListSetupCoroutine(this@BlockedUsersFragment).setup() }
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, and
        // a recreated view registers again here.
        getViewModel().followersLoader.liveData.observe(getViewLifecycleOwner(), ObserverAdapter(this, 0))
        val listBinding = binding
        // Routes the empty state's actions back to this fragment.
        listBinding.emptyState.setActionListener(this)
        // Both casts read the same lazy toolbar, and each throws if the lazy yields something
        // other than FragmentToolbar.
        val filterState = toolbarLazy.value as FragmentToolbar
        val localString = getString(R.string.blocked_coupon_users)
        filterState.setTitle(localString)
        val filterState2 = toolbarLazy.value as FragmentToolbar
        val view2 = activity
        filterState2.listener = this
        filterState2.hostActivity = view2
    }

    /**
     * With empty true it logs the go-to-bulletin label and opens the bulletin deep link; with
     * false it logs the popular-coupons label and opens the social coupons tab. Both branches cast
     * the activity to MainActivity, which throws if the host is another activity or the fragment
     * is detached.
     */
    override fun handleAccountAction(empty: Boolean) {
        if (empty) {
            val view = requireContext()
            AnalyticsEvents.sendCustomEvent(view, listOf(AnalyticsLabel.ACCOUNT, AnalyticsLabel.BLOCKED_USERS, AnalyticsLabel.EMPTY_STATE), AnalyticsLabel.CLICKED_BUTTON, AnalyticsLabel.LABEL_GO_TO_BULLETIN)
            val fragmentActivity = activity
            (fragmentActivity as MainActivity).openBulletinDeepLink()
        } else {
            val message = requireContext()
            AnalyticsEvents.sendCustomEvent(message, listOf(AnalyticsLabel.ACCOUNT, AnalyticsLabel.BLOCKED_USERS, AnalyticsLabel.EMPTY_STATE), AnalyticsLabel.CLICKED_BUTTON, AnalyticsLabel.LABEL_POPULAR_COUPONS)
            val inputstream = activity
            (inputstream as MainActivity).openSocialCouponsTab()
        }
    }

    /** Unblocks a listed player after the player confirms (ProfileRemovalCoroutine). */
    override fun onUnblock(profile: ShallowProfile) {
        // Launched in lifecycleScope, so a removal still running is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch { ProfileRemovalCoroutine(this@BlockedUsersFragment, profile).remove() }
    }

    /** Unblocks the profile at once (the holder's confirmed removal). */
    suspend fun removeProfile(profile: ShallowProfile) = ProfileRemovalCoroutine(this, profile).remove()

    override fun onEmptyAction() {
    }

    /**
     * Same toolbar instance that onViewCreated titled and wired.
     */
    override fun getFilterState(): ToolbarView = toolbarLazy.value as FragmentToolbar
}

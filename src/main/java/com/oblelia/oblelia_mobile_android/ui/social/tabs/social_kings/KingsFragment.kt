/*
 * Shows the bests list for one filter. onCreate builds SocialKingsViewModel from the injected
 * factory and reads the filter from the arguments. onViewCreated wires the RecyclerView, the
 * scroll listener, the adapter handlers and the observers. Swipe refresh, a login-state change and
 * each mission-team value call loadBests, which resets to page 1 and runs loadBestsCoroutine on
 * the view model's scope. The posted pages collect in pendingItems and are rebuilt into adapter
 * rows. The view model is lateinit, so onCreate must run before any other member touches it.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import kotlinx.coroutines.Job
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.oblelia.data.model.socialnew.kings.ProfileData
import com.oblelia.data.model.socialnew.kings.SocialBestsResult
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import app.binding.SocialFeedListBinding
import app.extensions.applyPadding
import kotlinx.coroutines.launch
import login.viewmodel.LoginViewModel
import tabs.navigation.FragmentNavigator
import com.oblelia.oblelia_mobile_android.vo.profile.User
import app.coupon.model.ProfileViewModel
import app.social2.SocialViewModel
import app.fonts.TraceUtils
import tabs.navigation.FragmentTransactionType
import javax.inject.Inject

class KingsFragment : BaseFragment<SocialFeedListBinding>() {

    override fun getMainActivity(): MainActivity
        = activity as MainActivity

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        SocialFeedListBinding.inflate(inflater, parent, false)

    private val listBinding: SocialFeedListBinding
        get() = binding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var hasLoaded = false

    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var viewModelBestsUser: SocialKingsViewModel
    val viewModel: SocialKingsViewModel get() = viewModelBestsUser
    /** Whether the bests list is loading, so the scroll listener asks for no further page. */
    @JvmField
    var isLoading = false

    private val loginViewModel: LoginViewModel by activityViewModels { viewModelFactory }

    private val profileViewModel: ProfileViewModel by activityViewModels { viewModelFactory }

    private val socialViewModel: SocialViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    val adapter = BestsAdapter()

    /** The signed-in state and the login request of the profile links: the main screen holds both. */
    val loginState: com.oblelia.oblelia_mobile_android.base.UserManager get() = (requireActivity() as MainActivity).guest()
    val mainViewModel: MainActivity get() = requireActivity() as MainActivity

    /**
     * Null until onViewCreated creates it.
     */
    var scrollListener: KingsScrollListener? = null
    var job: Job? = null

    /**
     * Every result loaded since the last first page, across all pages; adapter.items is rebuilt
     * from it.
     */
    private val pendingItems = arrayListOf<SocialBestsResult>()

    override fun onViewReady() {
        listBinding.socialListsRV.applyPadding(InsetEdge.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling the factory directly keeps the instance out of any ViewModelStore, so each
        // onCreate makes a new one.
        viewModelBestsUser = viewModelFactory.create(SocialKingsViewModel::class.java)
        viewModelBestsUser.let {bestsUser ->
            arguments?.let {
                // Without arguments the filter keeps the view model's default of 1.
                bestsUser.filterId = it.getInt(ARG_FILTER_ID)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModelBestsUser.let { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(requireContext())
        scrollListener = KingsScrollListener(layoutManager, this)
        listBinding.socialListsRV.apply {
            addItemDecoration(KingsItemDecoration(this@KingsFragment))
            addOnScrollListener(scrollListener!!)
            this.layoutManager = layoutManager
        }
        adapter.followClickHandler = ::followClick
        adapter.tabClickHandler = ::tabClick
        adapter.onTitleClickListener = {}
        adapter.profileListener = object : KingsEventHandler {
            override fun invoke(subMenuId: Any?) {}

            // A king's avatar or name (the top three's targets 3 to 5, a row's 1) opens his profile.
            override fun onEvent(item: Any?, target: Any?) {
                // For the top row, target 3, 4 or 5 picks index 0, 1 or 2; for example target 4
                // picks the second king. Any other Int gives null, and a target that is not an Int
                // throws.
                val king = if (item is FirstThree) listOf(item.first, item.second, item.third).getOrNull(target as Int - 3) else item as? SocialBestsResult
                // Nothing opens if the king has no player id or no navigator was found.
                king?.player?.id?.let { navigationManager?.navigateTo(TraceUtils.newPlayerFragment(it), FragmentTransactionType.Replace) }
            }
        }
        listBinding.socialListsRV.adapter = adapter
        // A refresh reloads with an empty query.
        val swipeListener = SwipeRefreshLayout.OnRefreshListener { loadBests("") }
        listBinding.swipeRefreshLayout.setOnRefreshListener(swipeListener)

        viewModelBestsUser.let {
            it.bests.observe(viewLifecycleOwner, ::truncateFeedCache)
            it.isLoading.observe(viewLifecycleOwner, ::onLoadGiftIsLoading)
            it.isEmpty.observe(viewLifecycleOwner, ::showEmptyState)
            it.errorMessage.observe(viewLifecycleOwner, ::showError)
        }

        loginViewModel.let {
            val user = it.isLoggedIn
            user.observe(viewLifecycleOwner,::onUserId)
            // Reload only when the user actually changes
            val userChanged = user.distinctUntilChanged()
            // distinctUntilChanged still passes the first value, so the first login state loads
            // the list once and each later change reloads it.
            userChanged.observe(viewLifecycleOwner, ::onUserChanged)

            profileViewModel.profileTeamListData.observe(viewLifecycleOwner) { hasTeam ->
                if (hasTeam.data == false) {
                    // Only an explicit false clears the team; true or null leave it.
                    adapter.setTeamId(null)
                }
            }

            socialViewModel.let { social ->
                // Missions
                social.missionTeam.observe(viewLifecycleOwner, ::missionTeamView)
            }
        }
        (parentFragment?.parentFragment as? FragmentNavigator)?.let { navigationManager ->
            this.navigationManager = navigationManager
        }
    }

    private fun tabClick(itemId: String?) {
    }

    private fun followClick(profileData: SocialBestsResult?, isFollowing : Int) {
    }

    private fun missionTeamView(missionTeam: SocialMissionTeam?) = loadBests("")

    // User Id
    private fun onUserId(user: Boolean) {

    }

    private fun onUserChanged(user: Boolean?) {
        loadBests("")
    }

    fun loadBests(isRefresh: String) {
        // Posted so it runs after pending layout, leaving the list at the top, where
        // truncateFeedCache treats an answer as a first page.
        listBinding.socialListsRV.post {
            listBinding.socialListsRV.requestFocus()
            listBinding.socialListsRV.scrollToPosition(0)
        }

        viewModelBestsUser.let {
            // page and query must be set before the launch, because the coroutine reads them when
            // it starts.
            it.page = 1
            it.query = isRefresh
            // Lets the click listeners compare the current filter against the popular-coupons
            // type.
            adapter.position = it.filterId
            // The coroutine only posts LiveData values, so it can run on the background
            // dispatcher; passing true keeps an error from showing the empty state.
            it.viewModelScope.launch(it.defaultDispatcher) {
                loadBestsCoroutine(
                    it,
                    true
                )
            }
        }
    }

    // Show Error
    private fun showError(errorMessage: String?) {
        showMessage(errorMessage)
    }

    private fun showEmptyState(isEmpty: Boolean?) {
        // Null counts as not empty.
        listBinding.emptyState.visibility = if (isEmpty == true) View.VISIBLE else View.GONE
    }

    private fun onLoadGiftIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        // The spinner follows loading only at the top; loading a later page leaves it off.
        if (scrollListener?.firstVisibleItemsPosition == 0) listBinding.swipeRefreshLayout.isRefreshing = isLoading
        // Cleared while loading and set again when the load ends.
        scrollListener?.onLoadMoreNewApi = !isLoading
    }

    private fun truncateFeedCache(items: List<SocialBestsResult>?) {
        // An empty answer is ignored below the top but clears the list at the top; with no scroll
        // listener, every empty answer is ignored.
        if (items.isNullOrEmpty() && scrollListener?.firstVisibleItemsPosition != 0) return
        // At the top an answer is a first page and replaces the results; a further page is appended.
        if ((scrollListener?.firstVisibleItemsPosition ?: 0) <= 0) pendingItems.clear()
        pendingItems.addAll(items.orEmpty())
        // The top three as one row, then a row per further result.
        adapter.items = listOf(FirstThree(pendingItems.getOrNull(0), pendingItems.getOrNull(1), pendingItems.getOrNull(2))) +
            pendingItems.drop(3).map { ResultData(it) }
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * The arguments key that holds the filter id.
         */
        const val ARG_FILTER_ID = "ARG_FILTER_ID"
    }
}

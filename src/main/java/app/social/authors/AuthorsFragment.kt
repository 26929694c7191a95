package app.social.authors

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.EmptyStateListBinding
import app.coupon.model.ProfileViewModel
import app.extensions.applyPadding
import app.extensions.setup
import app.livedata.observeWith
import app.net.DispatchCallback
import app.social.filter.FilterListViewModel
import app.quavenix.ObserverForwarder
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import com.oblelia.data.model.socialnew.authors.Author
import com.oblelia.data.model.social.filter_list.EvleTiaListDataTab
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.util.StatusStyle
import com.oblelia.oblelia_mobile_android.util.ToastBuilder
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.WrapContentLinearLayoutManager
import social.ui.AuthorListAdapter
import javax.inject.Inject

/**
 * A Fragment that displays a list of authors in a social context.
 *
 * This class follows MVVM architecture, observes data changes via ViewModel,
 * and updates the UI accordingly.
 *
 * It also integrates with filtering logic and handles follow/unfollow actions.
 */
class AuthorsFragment :
    BaseSocialFeedFragment<EmptyStateListBinding>() {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var authorsViewModelFactory: androidx.lifecycle.ViewModelProvider.Factory


    /**
     * Factory used to create the ViewModel instances.
     */
    lateinit var vmFactory: ViewModelProvider.Factory

    val mSharedPref: app.prefs.PreferencesStore get() = sharedPrefs as app.prefs.PreferencesStore

    /**
     * Adapter responsible for displaying the list of Authors.
     * Initialized in `onViewCreated`.
     */
    lateinit var adapter: AuthorListAdapter

    /**
     * ViewModel scoped to this Fragment.
     * Uses androidx.fragment.app.viewModels delegate for automatic lifecycle handling.
     */
    private val mViewModel by viewModels<AuthorsViewModel> { vmFactory }

    /** The authors' view model, for the row tap that stores the picked author. */
    fun viewModel(): AuthorsViewModel = mViewModel

    fun getAuthorsViewModel(): AuthorsViewModel = mViewModel

    /** Filter state scoped to this Fragment. */
    private val mFilterListViewModel by viewModels<FilterListViewModel> { vmFactory }

    /** Profile state shared with the hosting activity. */
    private val mProfileViewModel by activityViewModels<ProfileViewModel> { vmFactory }

    /**
     * One callback instance is shared by the adapter for every row.
     */
    private val dispatchCallback = DispatchCallback(this, 1)

    /** The follow requests of the author rows go through the feed screens' follow view model. */
    val mFollowViewModel: app.social.SocialFeedViewModel get() = followViewModel

    fun reloadAuthors() = loadAuthors()

    /**
     * Inflates the Fragment layout and binds it to the `EmptyStateListBinding`.
     * This is used by ViewBinding to access views safely.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding =
        EmptyStateListBinding.inflate(inflater, container, false)

    /**
     * Called when all views are ready.
     * Used here to apply padding to keep the RecyclerView above bottom navigation.
     */
    override fun onViewReady() {
        binding.rvSocialFeeds.applyPadding(InsetEdge.BOTTOM)
    }

    /**
     * Called when the Fragment resumes.
     * - Sets the FilterListViewModel flag from the stored user state.
     * - Resets the profile tab pressed flag of the navigation.
     */
    override fun onResume() {
        super.onResume()
        // loadingFlag is recomputed on every resume. The follow-after-load step in the authors
        // observer only runs while it is true.
        mFilterListViewModel.loadingFlag.value = mSharedPref.hasUserId()
        navigation.setProfileTabPressed(false)
    }

    /**
     * Called when the Fragment's views have been created.
     * Sets up:
     * - RecyclerView + Adapter
     * - Swipe-to-refresh
     * - Observers for data, loading state, and follow events
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize the adapter with the dispatch callback
        adapter = AuthorListAdapter(dispatchCallback)

        // Setup RecyclerView on the UI
        binding.rvSocialFeeds.apply {
            // The label is needed because inside apply a plain adapter would name the
            // RecyclerView's own property.
            this.adapter = this@AuthorsFragment.adapter
            layoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
        }

        // Configure SwipeRefreshLayout
        binding.refreshLayout.setup {
            // Each pull reads the tab from the arguments again. With no tab nothing is loaded.
            loadAuthors()
        }

        /**
         * Observe loading state from ViewModel.
         * LoadingStateHandler updates the UI based on whether data is loading or not.
         */
        mViewModel.isLoading().observe(
            viewLifecycleOwner,
            ObserverForwarder(6, LoadingStateHandler(this, 0))
        )

        /**
         * Observe the list of authors.
         * When list updates:
         * - Hide the SwipeRefresher
         * - Mark the logged-in user's own author entry
         * - Show empty state if list is empty
         */
        mViewModel.authors.observe(viewLifecycleOwner) {
            // Stop refreshing once data arrives
            if (binding.refreshLayout.isRefreshing)
                binding.refreshLayout.isRefreshing = false

            // This mutates the Author objects held by the ViewModel before submitList, so the flag
            // is already set when rows bind. With no profile or no id, no row is flagged. If
            // several authors share the id, only the first one is flagged.
            mProfileViewModel.profileState.value?.let { currentUser ->
                // Flag the author in the list that matches the logged-in user.
                currentUser.id?.let { profileId ->
                    it.find { author -> profileId == author.id }?.profileAuthor = true
                }
            }

            // An empty list shows the empty state and skips the follow step entirely.
            if (it.isNotEmpty()) {
                binding.emptyState.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                // Submit data to the adapter and scroll to top when done
                adapter.submitList(it) {
                    // Scrolling waits for the commit callback, so it acts on the new list rather
                    // than the old one.
                    binding.rvSocialFeeds.scrollToPosition(0)
                }

                // Follow the pending selected author once the list is loaded
                if (mFilterListViewModel.loadingFlag.value == true) {

                    // Drop a selection that is marked as pending
                    if (mViewModel.authorSelectionPending && mViewModel.selectedAuthor != null) {
                        // Clearing the flag means only one list update drops a selection. If
                        // nothing is selected, the flag stays set for a later update.
                        mViewModel.selectedAuthor = null
                        mViewModel.authorSelectionPending = false
                    }

                    // The follow is sent on every list update while a selection exists.
                    // updateFollowState clears the selection once the handler calls it.
                    mViewModel.selectedAuthor?.let { author ->
                        // Call follow functionality
                        mFollowViewModel.followPlayer(
                            author.id.orEmpty(),
                            true,
                            object : FollowStateCallback {

                                override fun updateFollowState(
                                    authorId: Int?,
                                    state: Int,
                                    isFollow: Boolean
                                ) {
                                    // author is the selection captured when the request was made,
                                    // so a later change to selectedAuthor does not redirect this
                                    // update.
                                    this@AuthorsFragment.updateFollowState(author, state, isFollow)
                                }

                                /**
                                 * Show toast alert for errors
                                 */
                                override fun showToastAlert(
                                    message: String,
                                    status: StatusStyle
                                ) {
                                    ToastBuilder().apply {
                                        this.context = requireContext()
                                        this.gravity = Gravity.TOP
                                        setToastType(status)
                                        // selectedAuthor is read when the toast is built and may
                                        // already be null. In that case the given message is
                                        // shown.
                                        content = if (mViewModel.selectedAuthor?.followedStatus == FollowState.none.code)
                                            getString(R.string.followed_error)
                                        else
                                            message
                                    }.createToast().show()
                                }
                            }
                        )
                    }
                }

            } else {
                // Display empty state when no authors exist
                with(binding.emptyState) {
                    visibility = View.VISIBLE
                    // The whole refresh layout is hidden, so pull-to-refresh is unavailable while
                    // the empty state is shown.
                    this@AuthorsFragment.binding.refreshLayout.visibility = View.GONE

                    setReason(getString(R.string.no_author))
                    setAdvice(getString(R.string.empty_author_message))
                    setIcon(R.drawable.ic_person_gray_24dp)
                }
            }
        }

        // React to changes of the filter state
        mFilterListViewModel.loadingFlag.observe(
            viewLifecycleOwner,
            ObserverForwarder(6, LoadingStateHandler(this, 1))
        )
        mFilterListViewModel.filterState.observe(
            viewLifecycleOwner,
            ObserverForwarder(6, LoadingStateHandler(this, 2))
        )

        // Observe error messages from follow logic
        mFollowViewModel.errorEvent.observeWith(
            owner = viewLifecycleOwner,
            onNext = { errorMessage ->
                if (errorMessage != null)
                    ToastBuilder().apply {
                        context = requireContext()
                        gravity = Gravity.TOP
                        setToastType(StatusStyle.ERROR)
                        // A selected author still marked as not followed gets the fixed
                        // followed_error text instead of the reported message.
                        content = if (mViewModel.selectedAuthor?.followedStatus == FollowState.none.code)
                            getString(R.string.followed_error)
                        else
                            errorMessage
                    }.createToast().show()

                mFollowViewModel.errorEvent.value = null
            }
        )

        // Sync follow state changes of a player with the selected author
        mProfileViewModel.followStatusUpdate.observe(viewLifecycleOwner) {
            // Only a different status is applied. With no selected author, updateFollowState just
            // resets the selection.
            if (mViewModel.selectedAuthor?.followedStatus != it.followedStatus) {
                updateFollowState(
                    mViewModel.selectedAuthor,
                    it.followedStatus,
                    true
                )
            }
        }
    }

    /**
     * Loads the author list of the tab passed in the arguments.
     */
    private fun loadAuthors() {
        // This is null when the arguments or the "tab" entry are absent, and loadAuthors then
        // loads nothing.
        val tab = arguments?.getParcelable<EvleTiaListDataTab>("tab")
        mViewModel.loadAuthors(tab)
    }

    /**
     * Updates the follow state for the selected author.
     * Also updates the list adapter so UI stays in sync.
     *
     * @param authorModel The selected author
     * @param state New follow state value
     * @param isFollow Whether the user is following this author
     */
    fun updateFollowState(
        authorModel: Author?,
        state: Int,
        isFollow: Boolean
    ) {
        // A false isFollow skips the list update but still clears the selection below.
        if (isFollow) {
            authorModel?.apply {
                this.followedStatus = state

                // Find the position of the author in list and copy the new state to it
                val index =
                    adapter.currentList.indexOfFirst { playerData: Author ->
                        if (playerData.id == this.id) {
                            // The state is copied into the adapter's own instance, which may be a
                            // different object with the same id. indexOfFirst stops at the first
                            // match.
                            playerData.followedStatus = this.followedStatus
                            true
                        } else {
                            false
                        }
                    }

                // Update UI for that position
                if (index != -1) {
                    // Passing the author as the payload allows a partial rebind. If the author is
                    // not in the list, no row is notified.
                    adapter.notifyItemChanged(index, this)
                }
            }
        }

        // Reset selected author after update
        mViewModel.selectedAuthor = null
    }

    companion object {
        /** An author list for [tab], read from the arguments when loading. */
        fun getInstance(tab: EvleTiaListDataTab) = AuthorsFragment().apply {
            arguments = Bundle().apply { putParcelable("tab", tab) }
        }
    }

    fun sharedPref(): app.prefs.PreferencesStore = mSharedPref

    @JvmName("getFollowViewModelAlias")
    fun getFollowViewModel() = followViewModel
}

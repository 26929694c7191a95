/*
 * Shows a single feed post with its paged comments and a comment input that can be disabled.
 * onViewCreated reads the feed, feed id, reply target and flags from the arguments, then wires the
 * list to the comment view model's PaginationController, whose scroll listener and item list drive
 * the adapter. Replies, like changes and deletions reach the list through live data observed here
 * and handled by SocialCommentsUpdateHandler. isLoading is set at view creation, so like results
 * in SocialFeedActionCallback go through the selected-feed view model.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import app.analysis.AnalysisContentAdapter
import app.binding.FeedBinding
import androidx.lifecycle.ViewModel
import app.coupon3.SocialProfileFragment
import app.crash.injectFragment
import datastore.LambdaProvider
import app.extensions.createLazy
import app.extensions.createUnsafeLazy
import app.extensions.setOnDebouncedClickListener
import app.forgotpassword.TouchActionListener
import app.image.AppUtils
import app.social.SocialFeedViewModel
import app.social4.SocialFeedAdapter
import app.belrabex.LambdaObserver
import bulletin.views.ToolbarView
import com.oblelia.data.model.socialFeed.SocialComment
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.CommentTextWatcher
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.LazyViewModelOwnerProvider
import com.oblelia.oblelia_mobile_android.util.PaginationController
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText
import login.viewmodel.LoginViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import listener.ProfileClickListener
import tabs.navigation.FragmentTransactionType

class SocialPostFragment : BaseSocialFeedFragment<FeedBinding>() {

    lateinit var feed: SocialFeed

    // The comment view model is owned by this fragment itself
    private val lazyOwner = createLazy(LazyThreadSafetyMode.NONE, LambdaProvider(PostViewModelSource(this, 3), 17))
    val commentViewModel2: SocialFeedViewModel by ViewModelLazy(
        SocialFeedViewModel::class,
        LazyViewModelOwnerProvider(lazyOwner, 14),
        SocialFragmentSupplier(this, 0),
        LazyViewModelOwnerProvider(lazyOwner, 15)
    )
    /**
     * The base class reads commentViewModel; it is the same instance as commentViewModel2.
     */
    override val commentViewModel: SocialFeedViewModel get() = commentViewModel2

    val profileViewModel: LoginViewModel by ViewModelLazy(
        LoginViewModel::class,
        PostViewModelSource(this, 0),
        PostViewModelSource(this, 2),
        PostViewModelSource(this, 1)
    )

    /**
     * JvmName keeps the property's getter from clashing with the explicit getFeedAdapter2() below,
     * which has the same JVM signature.
     */
    @get:JvmName("feedAdapter2") val feedAdapter2: SocialFeedAdapter by createUnsafeLazy { SocialFragmentSupplier(this, 1)() as SocialFeedAdapter }
    /**
     * Both flags come from the arguments in onViewCreated; canComment defaults to true and
     * requestFocusOnOpen to false.
     */
    private var canComment = true
    private var requestFocusOnOpen = false
    private val fragmentHolder = SocialEmptyCallback()

    fun getFeedAdapter2(): SocialFeedAdapter = feedAdapter2

    /** The stored session and the signed-in user, as the comment list's supplier reads them. */
    fun getUserSession(): app.prefs.SharedPrefs = sharedPref
    fun getSessionState(): com.oblelia.oblelia_mobile_android.base.UserManager = userManager

    /** The feed actions the comment rows report to: this screen. */
    val socialActions: app.social4.SocialFeedListener get() = this

    /** A comment whose like changed while the list loaded: its row is redrawn. */
    fun updateCommentList(comment: SocialComment?) = SocialCommentsUpdateHandler(this, 1)(comment)

    /** A comment deleted while the list loaded: its row is removed. */
    fun pendingCommentLoading(comment: SocialComment?) = SocialCommentsUpdateHandler(this, 2)(comment)

    /** Loads a comment's replies; those the list does not show yet go in under it. */
    fun getSubComments(comment: SocialComment) {
        lifecycleScope.launch {
            // Only a successful result is handled; a failure leaves the list as it is.
            followViewModel.feedRepository.getSubComments(feed.id, comment.id).onSuccess { replies ->
                app.bulletin.LambdaDispatcher(14, this@SocialPostFragment, comment)(replies)
            }
        }
    }

    /** The comments list, for the replies loaded under a comment (LambdaDispatcher kind 14). */
    fun commentsAdapter(): SocialFeedAdapter = feedAdapter2
    private val toolbar by createUnsafeLazy { SocialFragmentSupplier(this, 2)() as FragmentToolbarCenterText }

    override fun onUserClick(userId: String) {
        // Without a navigation manager the click does nothing; otherwise a profile screen is added
        // with the user id under "player_id".
        navigationManager?.let { nav ->
            SocialProfileFragment().also { f ->
                f.arguments = Bundle().apply { putString("player_id", userId) }
                nav.addFragment(f, FragmentTransactionType.Add)
            }
        }
    }

    override fun onReplyClick(feed: SocialFeed, comment: SocialComment) {
        binding.commentsBinding.etComment.requestFocus()
        // Focus comes first, then the reply target (comment id, username) goes to the view model,
        // whose observer is set in onViewCreated.
        commentViewModel2.liveData.postValue(Pair(comment.id, comment.username))
    }

    override fun handleFeedPayload(payloadFeed: SocialFeed?) {
        payloadFeed?.let {
            feedAdapter2.apply {
                // Row 0 is redrawn with the payload as a partial update, and the payload is then
                // cleared so the feed object carries no stale payload into the next update.
                feed = it
                notifyItemChanged(0, it.payload)
            }
            it.payload = null
        }
    }

    override fun onViewReady() {
        // Paddings are captured once, before any inset pass, so every pass starts from the
        // layout's own values instead of adding up.
        val loadingPaddings = intArrayOf(
            binding.commentsBinding.root.paddingLeft,
            binding.commentsBinding.root.paddingTop,
            binding.commentsBinding.root.paddingRight,
            binding.commentsBinding.root.paddingBottom
        )
        ViewCompat.setOnApplyWindowInsetsListener(binding.commentsBinding.root) { view, insets ->
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val activeNavigationBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            // The bottom follows the keyboard only when it is taller than the navigation bar: e.g.
            // IME 840 and nav bar 48 give 840, and a closed keyboard (0) restores the original
            // bottom.
            view.updatePadding(
                left = loadingPaddings[0],
                top = loadingPaddings[1],
                right = loadingPaddings[2],
                bottom = if (imeBottom > activeNavigationBottom) imeBottom else loadingPaddings[3]
            )
            // Returned as received, not consumed.
            insets
        }
    }

    override fun getFilterState(): ToolbarView
        = toolbar

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FeedBinding {
        return FeedBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        injectFragment(this)
        try { val parent = parentFragment as ProfileClickListener }
        catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        // Hides the keyboard before super.onDestroyView, while the comment field is still
        // attached.
        AppUtils.hideKeyboard(binding.commentsBinding.etComment)
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Cleared on stop and set again on resume and view creation, so the MainActivity flag is
        // on only while this screen is started.
        MainActivity.keyboardHideSuppressed = false
    }

    override fun onResume() {
        super.onResume()
        MainActivity.keyboardHideSuppressed = true
    }

    override fun isNotSpecialFragment(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before any observer exists; while true, like results in SocialFeedActionCallback go
        // through the selected-feed view model instead of the adapter.
        isLoading = true
        arguments?.let {
            feed = it.getSerializable("feed") as SocialFeed
            // A missing feed_id becomes ""; missing reply keys post a (null, null) pair to the
            // reply observer.
            commentViewModel2.feedId = it.getString("feed_id") ?: ""
            commentViewModel2.liveData.postValue(Pair(
                it.getString("reply_comment_id", null),
                it.getString("reply_player_username", null)
            ))
            canComment = it.getBoolean("can_comment", true)
            requestFocusOnOpen = it.getBoolean("request_focus", false)
        }

        binding.apply {
            recyclerView.apply {
                adapter = feedAdapter2
                // Without an item animator, rows refresh in place with no change animations when
                // setResultList or payload updates arrive.
                itemAnimator = null
                // The scroll listener and the item list come from the same PaginationController,
                // so paging and display share one source; the cast throws if the holder is
                // anything else.
                addOnScrollListener((commentViewModel2.lazyHolder.value as PaginationController).scrollListener)
            }
            // The feed goes to the selected-feed view model synchronously, before the observers
            // below are registered.
            selectedFeedViewModel.a.value = feed
            (commentViewModel2.lazyHolder.value as PaginationController).items.observe(viewLifecycleOwner) { comments ->
                feedAdapter2.setResultList(comments, commentViewModel2.isInitialLoad)
            }
            resultLiveData.observe(viewLifecycleOwner) { updateCommentList(it) }
            pendingLiveData.observe(viewLifecycleOwner) { pendingCommentLoading(it) }
            commentViewModel2.liveData.observe(
                viewLifecycleOwner,
                LambdaObserver(24, SocialCommentsUpdateHandler(this@SocialPostFragment, 3))
            )
            commentsBinding.apply {
                // When canComment is false the input row is hidden and the field below is
                // disabled.
                root.isVisible = canComment
                resultList.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = AnalysisContentAdapter(SocialCommentInputHandler(binding.commentsBinding, this@SocialPostFragment, 0))
                }
                etComment.setOnTouchListener(TouchActionListener(this@SocialPostFragment, 4))
                clearButton.setOnDebouncedClickListener(1000L, SocialCommentInputHandler(binding.commentsBinding, this@SocialPostFragment, 1))
                profileViewModel.resultMessageView.value?.data?.avatar?.let { avatar ->
                    AppUtils.loadCircleImageWithError(avatar, backButton)
                }
                etComment.apply {
                    isEnabled = canComment
                    addTextChangedListener(CommentTextWatcher(binding.commentsBinding, 1))
                }
                // requestFocusOnOpen focuses the field and forces the soft keyboard open
                // (SHOW_FORCED).
                if (requestFocusOnOpen) {
                    etComment.requestFocus()
                    AppUtils.toggleKeyboard(InputMethodManager.SHOW_FORCED, requireContext())
                }
            }

            toolbar.apply {
                setTitle(getString(2131951933), true)
                listener = null
                setActivity(activity)
                // The drag-to-hide-keyboard listener is added after a 250 ms delay posted on the
                // toolbar, as a second scroll listener next to the pagination one.
                postDelayed({ addRecyclerViewListener() }, 250L)
            }
            MainActivity.keyboardHideSuppressed = true
        }
    }

    /** Dragging the comments list hides the keyboard. */
    private fun addRecyclerViewListener() = binding.recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
            // Only the start of a user drag hides the keyboard; flings and programmatic scrolls
            // (SETTLING) do not.
            if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING) AppUtils.hideKeyboard(recyclerView)
        }
    })

    companion object {
        /** The first comment page's flag (as SocialFeedFragment's). */
        const val DEFAULT_FLAG: Int = 0

        /** The post view of a feed (the factory's form, under the name the callers use). */
        @JvmStatic
        fun newInstance(feed: SocialFeed, feedId: String, canComment: Boolean): SocialPostFragment =
            SocialFeedFragmentFactory.newInstance(feed, feedId, canComment)
    }
}

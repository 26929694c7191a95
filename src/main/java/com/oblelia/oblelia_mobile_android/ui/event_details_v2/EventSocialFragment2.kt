/*
 * Shows an event's comment thread with a comment bar and an optional coupons tab, inside a parent
 * fragment that may sit in a bottom sheet. onViewCreated reads the arguments, binds the comments
 * view model shared through the parent and wires the list, emoji row, comment box and tabs.
 * onResume then links the coupon texts, starts the observers and refreshes the coupons, once per
 * created view. User, feed and event taps can close the enclosing bottom sheet, and a refreshed
 * feed is dropped from the shared comment list, which also resizes the parent.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFragmentFactory
import androidx.core.content.ContextCompat
import app.binding.CommentsTabBinding
import app.analysis.AnalysisContentAdapter
import app.extensions.setOnDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.asFlow
import app.binding.CommentBarBinding
import login.viewmodel.LoginViewModel
import tabs.navigation.FragmentTransactionType
import app.blockedusers.ObserverAdapter
import app.register.LinkSpan
import views.loadCircleImage
import views.selectTab

class EventSocialFragment2 : BaseSocialFeedFragment<CommentsTabBinding>() {

    /**
     * This is set in onViewCreated only when a parent fragment exists. onResume and the handlers
     * read it, so this fragment must be hosted inside another fragment.
     */
    lateinit var commentsAndCouponsViewModel: CommentsViewModel
    private val viewModel: LoginViewModel by activityViewModels()
    /**
     * This guards onResume so that spans and observers are set up once per view. onViewCreated
     * resets it to false for each new view.
     */
    private var spansApplied = false

    /**
     * A value of -1 means no event id, and onEventClick then never navigates.
     */
    private var eventDetailId: Int = -1
    var isLoadingState = false
    private var fromBottomSheet = false
    private var hasCoupons = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CommentsTabBinding {
        return CommentsTabBinding.inflate(inflater,container,false)
    }
    override fun onUserClick(userId: String) {
        dismissBottomSheet()
        super.onUserClick(userId)
    }

    override fun onFeedSelected(feed: SocialFeed) {
        // The tap is ignored while loading is shown or when the feed does not allow comments.
        if (!isLoading && feed.canAddComment) {
            showLoading()

            // The selected feed is published to the shared view model before the comment screen is
            // added on top with the feed, its id and the comment flag.
            selectedFeedViewModel.selectedFeed.value = feed
            navigationManager?.navigate(SocialFragmentFactory.newInstance(feed, feed.id,feed.canAddComment), FragmentTransactionType.Add)

            dismissBottomSheet()
        }
    }

    override fun onFeedRefreshed(feed: SocialFeed, isEmpty: Boolean) {
        binding2.recyclerView.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        setBackgroundAlpha(isEmpty)

        // A mutable copy is edited and assigned back. The assignment notifies the list's
        // observers, and it happens even when the feed was not in the list.
        val currentList = commentsAndCouponsViewModel.loadEventJob.commentsList.value?.toMutableList() ?: mutableListOf()
        currentList.remove(feed)
        commentsAndCouponsViewModel.loadEventJob.commentsList.value = currentList
    }

    override fun onResume() {
        super.onResume()
        if(spansApplied)return
        spansApplied = true
        // The same link span is used by both coupon texts
        val spanCoupons = LinkSpan(this, 1)
        val couponsMessage = getString(R.string.contains_coupon_description)
        val couponsSpannable = SpannableString(couponsMessage)
        val couponsClickableText = getString(R.string.coupon_agreement_link)
        // The link offsets come from the view's current text, while the spans go on a new string
        // built from the resource, so both texts must hold the link text at the same position.
        val startCoupons = binding2.couponDescriptionText.text.toString().indexOf(couponsClickableText)
        val endCoupons = startCoupons + couponsClickableText.length
        couponsSpannable.setSpan(spanCoupons, startCoupons, endCoupons, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        couponsSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as Context, R.color.theme_color)),startCoupons, endCoupons,Spannable
            .SPAN_EXCLUSIVE_EXCLUSIVE)
        binding2.couponDescriptionText.text = couponsSpannable
        // LinkMovementMethod lets the clickable span receive taps, and the transparent highlight
        // hides the press background on the link.
        binding2.couponDescriptionText.movementMethod = LinkMovementMethod.getInstance()
        binding2.couponDescriptionText.highlightColor = Color.TRANSPARENT

        val couponsMessageWarning = getString(R.string.coupon_reminder2)
        val couponsSpannableWarning = SpannableString(couponsMessageWarning)
        val startCouponsWarning = binding2.couponReminderText.text.toString().indexOf(couponsClickableText)
        val endCouponsWarning = startCouponsWarning + couponsClickableText.length
        couponsSpannableWarning.setSpan(spanCoupons, startCouponsWarning, endCouponsWarning,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        couponsSpannableWarning.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as Context,
            R.color.theme_color)),startCouponsWarning, endCouponsWarning,Spannable
            .SPAN_EXCLUSIVE_EXCLUSIVE)
        binding2.couponReminderText.text = couponsSpannableWarning
        binding2.couponReminderText.movementMethod = LinkMovementMethod.getInstance()
        binding2.couponReminderText.highlightColor = Color.TRANSPARENT

        // Each observer uses viewLifecycleOwner, so it is removed along with the view;
        // spansApplied keeps a second resume from adding duplicates.
        commentsAndCouponsViewModel.errorMessage.observe(viewLifecycleOwner, Observer(EventDetailsObserver(this,0)))

        // The collection suspends for as long as the view lifecycle lasts and pauses below
        // STARTED, so it needs its own coroutine.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observeAnalysisFeedListLiveData()
        }

        commentsAndCouponsViewModel.loadEventJob.commentsList.observe(viewLifecycleOwner, ObserverAdapter(this, 17))
        commentsAndCouponsViewModel.feedLiveData.observe(viewLifecycleOwner, Observer(EventDetailsObserver(this,1)))
        // The coupon texts start visible only while the login view model holds no data.
        if (
            (activity as MainActivity).loginViewModel.resultMessageView.value?.data == null) {
            binding2.couponDescriptionText.visibility = View.VISIBLE
            binding2.couponReminderText.visibility = View.VISIBLE
        }
        (activity as MainActivity).loginViewModel.resultMessageView.observe(viewLifecycleOwner, Observer(EventDetailsObserver(this,2)))

        // This runs on the fragment's own lifecycle scope rather than the view's, so it is tied to
        // the fragment instead of its current view.
        lifecycleScope.launch(Dispatchers.Main) {
            refreshCouponsState()
        }
    }
    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (parentFragment != null) {
            // The same argument, defaulting to -1, is stored locally and copied into the view
            // model's commentResult and eventId.
            eventDetailId = arguments?.getInt("EVENT_DETAIL_ID", -1) ?: -1
            // The view model is scoped to the parent fragment, so sibling fragments under the same
            // parent get the same CommentsViewModel instance.
            commentsAndCouponsViewModel = ViewModelProvider(parentFragment!!, viewModelFactory)[CommentsViewModel::class]
            commentsAndCouponsViewModel.commentResult.value = arguments?.getInt("EVENT_DETAIL_ID", -1) ?: -1
            commentsAndCouponsViewModel.eventId.value = arguments?.getInt("EVENT_DETAIL_ID", -1) ?: -1
        }

        arguments?.let {
            fromBottomSheet = it.getBoolean("ARG_IS_FROM_BOTTOM_SHEET")
            hasCoupons = it.getBoolean("haco")

            // Show the custom header only when opened from a bottom sheet
            binding2.headerView.visibility = if (fromBottomSheet) View.VISIBLE else View.GONE
            binding2.headerLayout.visibility = if (fromBottomSheet) View.VISIBLE else View.GONE

        }

        // The event's posts show in the page's list through the shared feed adapter.
        binding2.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding2.recyclerView.adapter = feedAdapter

        // Setup emoji list of the comment bar
        binding2.commentBar.EventTabsRecyclerView.layoutManager = LinearLayoutManager(binding2.commentBar.EventTabsRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // Tapping an emoji appends it at the end of the comment box text.
        binding2.commentBar.EventTabsRecyclerView.adapter = AnalysisContentAdapter { emoji: String ->
            binding2.commentBar.commentBox.append(emoji)
        }

        // The avatar loads only when login data with an avatar exists at view creation; later
        // login changes are not picked up here.
        viewModel.resultMessageView.value?.data?.avatar?.let { avatarUrl -> avatarUrl.loadCircleImage(binding2.commentBar.aciAvatar) }

        binding2.commentBar.commentBox.addTextChangedListener(CommentTextWatcher(this,binding2.commentBar))
        binding2.commentBar.submitCommentIcon.setImageResource(
            if ((binding2.commentBar.commentBox.text.toString().isBlank()))  R.drawable.neutral_submit_comment_icon
            else R.drawable.theme_submit_comment_icon)
        binding2.commentBar.submitCommentIcon.setOnDebouncedClickListener(500L) {
            sendComment(binding2.commentBar)
        }

        // The tab bar is shown only when the haco argument is true.
        binding2.tabLayout.isVisible = hasCoupons
        binding2.tabLayout.addTab(binding2.tabLayout.newTab().apply { setText(R.string.comments_header) })
        binding2.tabLayout.addTab(binding2.tabLayout.newTab().apply {  setText(R.string.social_coupons_header) })
        // The listener is added before any selection, so the selections below reach
        // CouponTabListener.
        binding2.tabLayout.addOnTabSelectedListener(CouponTabListener(this))
        // Tab 0 is comments and tab 1 is coupons. A hidden bar keeps tab 1 selected, while a
        // visible one ends on tab 0.
        binding2.tabLayout.selectTab(1)
        if (binding2.tabLayout.isVisible) {
            binding2.tabLayout.selectTab(0)
        }
        spansApplied = false
    }
    override fun getMainActivity(): MainActivity{
        return activity as MainActivity
    }

    fun dismissBottomSheet() {
        // This walks up two levels and closes only when the parent is a SocialAndCouponFragment
        // whose own parent is a BottomSheetSocialFragment; otherwise nothing happens.
        val parent = parentFragment
        if (parent is SocialAndCouponFragment) {
            val detailsFragment = parent.parentFragment
            if (detailsFragment is BottomSheetSocialFragment) {
                detailsFragment.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * No alpha is changed here. The empty state view is toggled and, outside a bottom sheet, the
     * parent's height ratio is set to 0.7 when empty or 0.9 otherwise.
     */
    fun setBackgroundAlpha(isEmpty: Boolean) {
        binding2.emptyState.visibility = if (isEmpty) View.VISIBLE else View.GONE
        if (!fromBottomSheet) {
            val parent = parentFragment as? SocialAndCouponFragment
            val heightRatio = if (isEmpty) 0.7f else 0.9f
            if (parent != null && heightRatio != 0f) {
                // The ratio is applied once the parent is resumed, so a call made while the parent
                // is paused waits instead of running.
                parent.lifecycleScope.launchWhenResumed {
                    parent.setHeightRatio(heightRatio)
                }
            }
        }
    }

    override fun onEventClick(eventId: Int) {
        // The bottom sheet closes even when no navigation follows. With eventDetailId 42, clicking
        // 42 does nothing more and clicking 7 opens event 7. With -1, no event opens.
        dismissBottomSheet()
        val currentEventId = this.eventDetailId
        // Only open another event than the one already shown
        if (eventId != currentEventId && currentEventId != -1) {
            super.onEventClick(eventId)
        }
    }


    /** Sends the text typed in [commentBar]; blank text sends nothing. */
    fun sendComment(commentBar: CommentBarBinding) {
        // Surrounding whitespace is removed before sending, so "  hi " is sent as "hi".
        val commentText = commentBar.commentBox.text.toString().trim()
        if (commentText.isNotBlank()) {
            // Posting runs in a coroutine on the fragment's lifecycle scope. The box is cleared
            // right away, without waiting for the post to finish.
            lifecycleScope.launch(block = PostCommentCoroutine(this, commentText, null))
            commentBar.commentBox.setText("")
            commentBar.commentBox.clearFocus()
        }
    }

    /** Shows each page of the event's posts as it arrives. */
    suspend fun observeAnalysisFeedListLiveData() {
        // Elements that are not SocialFeed are dropped before loadComments. A LiveData flow never
        // completes on its own, so this call suspends until its coroutine is cancelled.
        commentsAndCouponsViewModel.loadEventJob.commentsList.asFlow().collect { loadComments(it.filterIsInstance<SocialFeed>()) }
    }

    /** Loads the event's coupons (the authors' feed) from their first page. */
    suspend fun refreshCouponsState() = withContext(Dispatchers.Main) { commentsAndCouponsViewModel.loadFeedJob.refresh() }
}

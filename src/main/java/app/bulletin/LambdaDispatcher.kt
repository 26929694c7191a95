/*
 * Packs many unrelated UI, network and analytics callbacks into a single function type, so one
 * class can stand in for each one-argument lambda that screens hand to views, observers, adapters
 * and builders. A caller builds an instance with a case number plus the two objects that callback
 * needs, then passes it wherever a function of one argument is expected. On each call, invoke
 * picks the branch by case number, casts the stored receiver and argument back to their concrete
 * types, and casts the call-time parameter as that branch expects. Branches share no state of
 * their own; anything they change lives in the captured objects. Only two branches return
 * something other than Unit: one returns an empty string and one returns a LiveData for the caller
 * to observe.
 */
package app.bulletin

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.oblelia.data.BuildConfig
import com.oblelia.data.model.socialFeed.SocialComment
import com.oblelia.data.model.socialnew.authors.Author
import com.oblelia.data.model.socialnew.users.User
import com.oblelia.data.util.ApiEmptyResponse
import com.oblelia.data.util.ApiErrorResponse
import com.oblelia.data.util.ApiResponse
import com.oblelia.data.util.ApiSuccessResponse
import com.oblelia.data.util.Util
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsRefreshContinuation
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment2
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.PostCommentCoroutine
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.TabUrlOpener
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.LoadSocialTargetCoroutine
import com.oblelia.oblelia_mobile_android.ui.social_fragment.ReplyCommentCoroutine
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.BottomMargin
import com.oblelia.oblelia_mobile_android.util.EndMargin
import com.oblelia.oblelia_mobile_android.util.PaginationController
import com.oblelia.oblelia_mobile_android.util.StartMargin
import com.oblelia.oblelia_mobile_android.util.SwitchableSpacingDecoration
import com.oblelia.oblelia_mobile_android.util.TopMargin
import com.oblelia.oblelia_mobile_android.vo.EcommercePurchaseParam
import com.oblelia.oblelia_mobile_android.vo.EventTypeResponse
import com.oblelia.oblelia_mobile_android.vo.NotificationExtraWidgetType
import com.oblelia.oblelia_mobile_android.vo.NotificationResponse
import com.oblelia.oblelia_mobile_android.vo.NotificationTypeResource
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaCouponEvent
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import tabs.navigation.FragmentTransactionType
import app.analytics.AnalyticsEvents
import social.ui.AuthorListAdapter
import app.jalvedor.web.JalveDorWebBridge
import app.binding.FragmentSocialBinding
import app.binding.PersonalInfoBottomBinding
import app.binding.ProfileInfoBinding
import app.binding.DashboardBinding
import app.binding.SearchBarBinding
import app.bulletin.adapter.BulletinListAdapter
import app.bulletin.adapter.LongTermTypeViewHolder
import app.bulletin.adapter.LongTermViewHolder
import app.callback.RaffleFragment
import app.common.AppHelpers
import app.bets.ui.CouponEventView
import app.dashboard.EventTypePollingCoroutine
import api.NetworkResource
import app.data.UserCompositeRepository
import app.deeplink.DeepLinkRouter
import app.deeplink.LiveEventTab
import app.deeplink.PageRoute
import app.deeplink.PreEventTab
import app.eventdetail.odds.OddMarketHeaderViewHolder
import app.eventdetail.odds.OddMarketItem
import app.extensions.RecyclerViewExtensions
import app.forgotpassword.PasswordRemindBottomSheet
import app.mostplayed.MostPlayedViewModel
import app.navigation.ProfileFragments
import app.ui.home.NotificationFragment
import app.ui.home.SocialFeedLoader
import app.ui.home.SocialFeedReplacer
import app.adapter.NotificationAdapter
import notifications.NotificationSettingsFragment
import app.notificationsettings.RecommendedUsersCoroutine
import app.prefs.SharedPrefs
import app.coupon3.PostSender
import app.coupon3.SocialProfileFragment
import app.remote.EventRepository
import app.remote.MostPlayedEventsFilter
import app.remote.ServiceRepositoryWithoutDb
import app.fetch2.apiCallerOf
import app.fragments.LiveStreamBulletinFragment
import app.social.authors.AuthorsFragment
import app.social.SocialFeedListViewModel
import app.social.feed.FeedTask
import app.social.feeds.AuthorFeedUpdater
import app.social3.SocialFeedsFragment
import app.profile3.WaitingFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Receiver and argument are typed Any?, so pairing a caseId with the wrong objects is only caught
 * as a ClassCastException at call time, never at construction. Every caseId outside 0 to 28,
 * negative values included, falls into the else branch.
 */
class LambdaDispatcher(
    val caseId: Int,
    val receiver: Any?,
    val argument: Any?
) : (Any?) -> Any? {
    /**
     * The call-time value p1 is a View, a flag, a Resource, a list, a string or a builder,
     * depending on the branch, and several branches never read it.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                // The clicked view is passed along so selectType can work with the widget that was
                // tapped.
                val view = p1 as View
                with(receiver as LongTermTypeAdapter) {
                    val types = this.types
                    val item = argument as BulletinLongTermTypes
                    // The position is looked up in the adapter's current list rather than stored,
                    // so it reflects the list at click time; an item no longer present gives -1
                    // and is still passed on.
                    val position = types.indexOf(item)
                    selectType(item, position, view)
                }
                Unit
            }
            1 -> {
                val viewType = receiver as OddMarketItem
                // A market id of -1 marks a header with no changeable market, so the click
                // listener is not called for it.
                val item = viewType.sgMarketId
                if (item != -1)
                    (argument as OddMarketHeaderViewHolder).onMarketOddChangeButtonClick.invoke(
                        item, viewType.getMarketTitle()
                    )
                Unit
            }
            2 -> {
                val isFocused = p1 as Boolean
                // The binding, the sheet and the new focus state are forwarded unchanged to the
                // sheet's static handler.
                PasswordRemindBottomSheet.onTcFieldFocusChanged(
                    (receiver as PersonalInfoBottomBinding), (argument as PasswordRemindBottomSheet), isFocused
                )
                Unit
            }
            3 -> {
                // The captured banner is passed along with the emitted Resource, so the handler
                // can combine both.
                LiveStreamBulletinFragment.handleBulletinResponse((receiver as LiveStreamBulletinFragment), (argument as BannerResponse), p1 as Resource<*>)
                Unit
            }
            4 -> {
                val viewType = p1 as List<User>
                with(receiver as PaginationController) {
                    // While the pagination controller is already loading, the new user list is
                    // dropped instead of starting a second overlapping load.
                    if (!isLoading()) {
                        val fragment = argument as NotificationSettingsFragment
                        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled
                        // when that lifecycle is destroyed.
                        fragment.lifecycleScope.launch(block = RecommendedUsersCoroutine(viewType, fragment, null))
                    }
                }
                Unit
            }
            5 -> {
                val viewType = p1 as ApiResponse<*>
                val apiResultHolder = receiver as NetworkResource
                with(apiResultHolder) {
                    // The API LiveData is detached from the mediator before the response is
                    // handled, so this observer runs at most once for that source even if it emits
                    // again.
                    result.removeSource(argument as LiveData<Any?>)
                    // Each response kind is handed to a main-thread runnable: success and error
                    // build the same runnable type with the response and a different final number,
                    // and an empty response uses a separate task built with the holder alone.
                    when (viewType) {
                        is ApiSuccessResponse -> appExecutors.mainThread.execute(UserCompositeRepository(apiResultHolder, viewType, 0))
                        is ApiEmptyResponse -> appExecutors.mainThread.execute(FeedTask(apiResultHolder, 8))
                        is ApiErrorResponse -> appExecutors.mainThread.execute(UserCompositeRepository(apiResultHolder, viewType, 1))
                    }
                }
                Unit
            }
            6 -> {
                with(receiver as Handler) {
                    // Cancels the pending runnable on this handler; a runnable that was never
                    // posted or has already run is simply not found.
                    this.removeCallbacks(argument as Runnable)
                }
                Unit
            }
            7 -> {
                // Only a null result goes on to update the list; any non-null string skips the
                // whole block below.
                val viewType = p1 as String?
                if (viewType == null)
                    with(receiver as WaitingFragment) {
                        val waitingCount = viewModel().waitingCount
                        // A waiting count that was never set is read as 0, so the first decrement
                        // stores -1; a count of 4 becomes 3.
                        val plus = waitingCount.value ?: 0
                        waitingCount.value = plus - 1
                        val first = adapter.items
                        val item = argument as ShallowProfile
                        // The profile is located by equality in the adapter's current items; when
                        // it has already gone, the index is -1 and nothing is removed or notified.
                        val indexOf = first.indexOf(item)
                        if (indexOf != -1) {
                            adapter.items.removeAt(indexOf)
                            // notifyItemRemoved with the same index keeps the RecyclerView in step
                            // with the single removal instead of redrawing the whole list.
                            adapter.notifyItemRemoved(indexOf)
                        }
                    }
                Unit
            }
            8 -> {
                val source = p1 as String
                val jalveDorWebBridge = receiver as JalveDorWebBridge
                with(jalveDorWebBridge) {
                    // The raw markup is stored on the bridge before anything else, so later reads
                    // of html see this content.
                    html = source
                    val length = source.length
                    (argument as (Boolean) -> Any?).invoke(length > 366)
                    try {
                        // The stored markup is URI-encoded before loadData; an exception thrown
                        // while loading is printed and swallowed, so the empty string below is
                        // still returned.
                        jalveDorWebBridge.webView.loadData(Uri.encode(html), "text/html; charset=UTF-8", null)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
                ""
            }
            9 -> {
                (receiver as Mutex).unlock(null)
                Unit
            }
            10 -> {
                val viewType = p1 as Resource<EventTypeResponse>
                with(receiver as DashboardFragment) {
                    // A result arriving after the fragment has been detached is ignored, so the
                    // binding and resources below are touched only while it is added.
                    if (isAdded) {
                        // Success without data and the loading state both fall through with no UI
                        // change; only the error state has its own branch.
                        if (viewType.status === Status.SUCCESS && viewType.data != null) {
                            val liveStreamCount = (viewType.data as EventTypeResponse).liveStreamCount
                            val homeLiveCountTextView = (binding() as DashboardBinding).header.liveCount as ObleliaTextView
                            // The live badge is shown only for a positive count and hidden at
                            // zero, yet its text is set either way.
                            homeLiveCountTextView.visibility = if (liveStreamCount > 0) View.VISIBLE else View.GONE
                            homeLiveCountTextView.text = liveStreamCount.toString()
                            val dashboardViewModel = viewModel()
                            // Both the tournament flag and the type list are read from the view
                            // model's eventTypeResource, not from the Resource handed to this
                            // call, and postValue lets the writes happen from any thread.
                            dashboardViewModel.hasTournament.postValue(
                                dashboardViewModel.eventTypeResource.value?.data?.tournament != null
                            )
                            dashboardViewModel.eventTypes.postValue(
                                dashboardViewModel.eventTypeResource.value?.data?.eventTypes?.toMutableList()
                            )
                            // The polling job is started once per view model; later successful
                            // results see a stored job and skip this.
                            if (dashboardViewModel.liveCountJob == null) {
                                dashboardViewModel.liveCountJob = dashboardViewModel.viewModelScope.launch(
                                    Dispatchers.IO,
                                    block = EventTypePollingCoroutine(dashboardViewModel, null)
                                )
                            }
                            // isFirstLoad makes the collected items grow only on the first
                            // success: the tournament, when present, goes first, then only the
                            // types whose isDashboard is 1. A response with 5 types of which 2 are
                            // flagged and a tournament yields 3 items.
                            if (isFirstLoad) {
                                (viewType.data as EventTypeResponse).tournament?.let { eventTypeItems.add(it) }
                                eventTypeItems.addAll((viewType.data as EventTypeResponse).eventTypes.filter { it.isDashboard == 1 })
                                isFirstLoad = false
                            }
                            with(binding() as DashboardBinding) {
                                (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                                with(eventTypeAdapter) {
                                    // The adapter is refilled from the kept items on every
                                    // success, and notifyDataSetChanged redraws all rows because
                                    // the whole list was replaced.
                                    items.clear()
                                    items.addAll(eventTypeItems)
                                    notifyDataSetChanged()
                                }
                                recyclerView.adapter = eventTypeAdapter
                                val spacing = resources.getDimension(2131165413).toInt()
                                // Old decorations are removed first; without this, every success
                                // would add another spacing decoration on top of the previous
                                // ones.
                                RecyclerViewExtensions.clearItemDecorations(recyclerView)
                                recyclerView.addItemDecoration(
                                    SwitchableSpacingDecoration(
                                        StartMargin(0),
                                        TopMargin(spacing, false),
                                        EndMargin(spacing),
                                        BottomMargin(spacing),
                                        0
                                    )
                                )
                            }
                        } else if (viewType.status === Status.ERROR) {
                            // An error with no message shows nothing; a snackbar needs text.
                            val message = viewType.message
                            if (message != null) {
                                AppUtils.showSnackbar(argument as View,
                                    message,
                                    2131100311)
                            }
                        }
                    }
                }
                Unit
            }
            11 -> {
                val viewType = p1 as String?
                with(receiver as DashboardFragment) {
                    // Only links whose text contains "mac-detayi" go through deep-link routing;
                    // register links and everything else are handled by the later branches.
                    if (viewType != null && viewType.contains("mac-detayi")) {
                        val url =
                            AppHelpers.normalizeLink(viewType)
                        // The router gets the normalized link as its uri, and build returns the
                        // route type checked below.
                        val deepLinkUtil = DeepLinkRouter().apply {
                            this.uri = Uri.parse(url)
                        }.build()
                        val source = argument as String?
                        if (deepLinkUtil is LiveEventTab) {
                            val navigator = navigator()
                            // With no navigator available the tap is dropped and no screen opens.
                            if (navigator != null) {
                                // the last path segment carries the match id
                                val matchId = (deepLinkUtil.uri.pathSegments.lastOrNull() as String?)?.toIntOrNull() ?: -1
                                navigator.showFragment(
                                    com.google.firestore.admin.v1.EventDetailFragmentBuilder.createEventDetailFragment(matchId, 8, "Anasayfa - Slider", source),
                                    FragmentTransactionType.Replace
                                )
                            }
                        } else if (deepLinkUtil is PreEventTab) {
                            // The pre-match route opens the same detail screen as the live route,
                            // with the same source and id rules.
                            val navigator = navigator()
                            if (navigator != null) {
                                val matchId = (deepLinkUtil.uri.pathSegments.lastOrNull() as String?)?.toIntOrNull() ?: -1
                                navigator.showFragment(
                                    com.google.firestore.admin.v1.EventDetailFragmentBuilder.createEventDetailFragment(matchId, 8, "Anasayfa - Slider", source),
                                    FragmentTransactionType.Replace
                                )
                            }
                        } else {
                            // A match link that maps to neither route is opened as a plain link.
                            openLink(viewType)
                        }
                    } else if (viewType != null && viewType.contains(PageRoute.Register.host)) {
                        val token = (sharedPref as SharedPrefs).getToken()
                        // The register screen is opened only when no token is stored; a logged-in
                        // user's tap on a register link does nothing.
                        if (token.isNullOrEmpty()) {
                            (activity as? MainActivity)?.openRegister()
                        }
                    } else {
                        // Null links also reach openLink here, since both earlier tests require a
                        // non-null value.
                        openLink(viewType)
                    }
                }
                Unit
            }
            12 -> {
                with(receiver as EventSocialFragment2) {
                    // The keyboard is hidden on every send tap, even when the comment turns out
                    // blank.
                    AppHelpers.hideKeyboard(this)
                    val coupEtCommentSocial = (argument as SearchBarBinding).etComment
                    val commentText = coupEtCommentSocial.text.toString().trim()
                    // Text that is empty after trimming posts nothing and leaves the field as it
                    // is.
                    if (!commentText.isBlank()) {
                        lifecycleScope.launch(block = PostCommentCoroutine(receiver as EventSocialFragment2, commentText, null))
                        // The field is cleared right after the post coroutine is launched, so it
                        // is emptied before the post finishes.
                        coupEtCommentSocial.setText("")
                        coupEtCommentSocial.clearFocus()
                    }
                }
                Unit
            }
            13 -> {
                val viewType = p1 as Boolean
                val fragment: BaseFragment<*> = receiver as EventSocialFragment
                // The loading indicator follows the flag; only the false case, when loading ends,
                // resumes the captured Job through the refresh continuation.
                if (viewType) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()
                    fragment.lifecycleScope.launch(block = EventDetailsRefreshContinuation(argument as kotlinx.coroutines.Job, null))
                }
                Unit
            }
            14 -> {
                val remainingReplies = p1 as List<SocialComment>
                for (comment in remainingReplies) {
                    val targetComment = argument as SocialComment
                    // Every reply in the list is marked as a sub-comment of the target and takes
                    // its id and username, including the replies not added below.
                    comment.isSubComment = true
                    comment.originalId = targetComment.id
                    comment.originalUsername = targetComment.username
                }
                val postAdapter = (receiver as SocialPostFragment).commentsAdapter()
                // Only replies from index 2 onward are added: for 5 replies, indices 2, 3 and 4 go
                // to the adapter, and a list of 2 or fewer adds none.
                remainingReplies.forEachIndexed { index, comment ->
                    if (index > 1)
                        postAdapter.addComment(comment)
                }
                Unit
            }
            15 -> {
                val viewType = p1 as String
                with(receiver as SearchBarBinding) {
                    // The emitted text is appended to the comment field, which then gets focus
                    // before the keyboard is shown with the sheet's context.
                    Util.appendChar(etComment, viewType)
                    etComment.requestFocus()
                    AppHelpers.showKeyboard((argument as SocialFeedSheetFragment).requireContext())
                }
                Unit
            }
            16 -> {
                val viewType = p1 as String?
                val fragment = receiver as BaseSocialFeedFragment<*>
                // The reply text, which may be null, is passed to the coroutine as it came,
                // together with the comment being answered.
                fragment.lifecycleScope.launch(
                    block = ReplyCommentCoroutine(viewType, argument as SocialComment, fragment, null)
                )
                Unit
            }
            17 -> {
                val viewType = p1 as String?
                val fragment = receiver as BaseSocialFeedFragment<*>
                fragment.lifecycleScope.launch(
                    block = LoadSocialTargetCoroutine(null, fragment, viewType, argument as String?)
                )
                Unit
            }
            18 -> {
                val paramsBuilder = p1 as ParametersBuilder
                with(receiver as EcommercePurchaseParam) {
                    paramsBuilder.param("bet_type", bet_type)
                    paramsBuilder.param("column_num", column_num)
                    paramsBuilder.param("coupon_type", coupon_type)
                    paramsBuilder.param("currency", currency)
                    // The captured list of item bundles is copied into an array, the form the
                    // builder's param call takes for it.
                    paramsBuilder.param("items", (argument as ArrayList<Bundle>).toTypedArray())
                    paramsBuilder.param("transaction_id", transactionId)
                    paramsBuilder.param("value", value)
                    paramsBuilder.param("match_num_selected", match_num_selected)
                    paramsBuilder.param("max_income", max_income)
                    paramsBuilder.param("multiple_coupon_num", multiple_coupon_num)
                    paramsBuilder.param("system_played", system_played)
                    paramsBuilder.param("times", times)
                    // The total rate is taken from the toplamOran field as it stands.
                    paramsBuilder.param("total_rate", toplamOran)
                }
                Unit
            }
            19 -> {
                // the first emission is skipped, later ones are forwarded
                with(receiver as Ref.BooleanRef) {
                    // The flag is read and flipped on the first call, so only one emission is
                    // swallowed; if the flag starts false, every emission is forwarded.
                    if (element) {
                        element = false
                    } else {
                        (argument as MediatorLiveData<Any?>).value = p1
                    }
                }
                Unit
            }
            20 -> {
                // The result here is a LiveData the caller uses, not Unit.
                val viewType = p1 as Boolean?
                if (viewType == null) {
                    // A null flag yields a LiveData holding null, so observers still get one
                    // emission and no request is made.
                    androidx.lifecycle.MutableLiveData<Any?>(null)
                } else {
                    val repository = receiver as EventRepository
                    val dependencies = repository.dependencies
                    apiCallerOf(
                        MostPlayedEventsFilter(2, null),
                        ServiceRepositoryWithoutDb(repository, null),
                        dependencies.service,
                        dependencies.executors
                    ).asFlow().flowOn((argument as MostPlayedViewModel).ioDispatcher).asLiveData()
                }
            }
            21 -> {
                val authorClickListener =
                    (receiver as AuthorListAdapter).listener
                // Without a listener on the adapter, the author click does nothing.
                if (authorClickListener != null) {
                    val author = argument as Author
                    val authorsFragment = authorClickListener.fragment as AuthorsFragment
                    with(authorsFragment.viewModel()) {
                        // The selection is recorded on the view model before any navigation, so it
                        // is kept even when the author has no id.
                        isAuthorSelected = true
                        selectedAuthor = author
                    }
                    val id = author.id
                    // The profile opens only for authors with a non-null id.
                    if (id != null)
                        (authorsFragment.activity as MainActivity).openAuthorProfile(id)
                }
                Unit
            }
            22 -> {
                val couponEventListener =
                    (receiver as CouponEventView).listener
                // A view with no listener ignores coupon clicks.
                if (couponEventListener != null) {
                    couponEventListener.onCouponClick(argument as Coupon)
                }
                Unit
            }
            23 -> {
                val couponEventListener =
                    (receiver as CouponEventView).listener
                // Event clicks follow the same rule: ignored while no listener is set.
                if (couponEventListener != null) {
                    couponEventListener.onEventClick(argument as IddaaCouponEvent)
                }
                Unit
            }
            24 -> {
                val view = p1 as View
                with(receiver as LongTermTypeViewHolder) {
                    // The tapped view and the bound type are forwarded to the holder's own click
                    // handler.
                    onTypeClick(view, argument as BulletinLongTermTypes)
                }
                Unit
            }
            25 -> {
                with(receiver as LongTermViewHolder) {
                    // Clicks are acted on only when the status text differs from that string
                    // resource; a row showing it ignores the tap.
                    if ((binding.statusText as ObleliaTextView).text != itemView.context?.getString(2131952082)) {
                        val listAdapter = argument as BulletinListAdapter
                        // The category list differs only in its last entry, chosen by whether the
                        // adapter is in bulletin view.
                        if (listAdapter.isBulletinView)
                            AnalyticsEvents.logEvent((binding.statusText as ObleliaTextView).context,
                                listOf(
                                    AnalyticsLabel.CATEGORY_LISTING_PAGE,
                                    AnalyticsLabel.CATEGORY_BULLETIN,
                                    AnalyticsLabel.CATEGORY_PREMATCH,
                                    listAdapter.sportCategory,
                                    AnalyticsLabel.CATEGORY_BV
                                ),
                                AnalyticsLabel.EVENT_CLICKED_MATCH_LINE,
                                AnalyticsLabel.LABEL_OTHER_ODDS)
                        else
                            AnalyticsEvents.logEvent((binding.statusText as ObleliaTextView).context,
                                listOf(
                                    AnalyticsLabel.CATEGORY_LISTING_PAGE,
                                    AnalyticsLabel.CATEGORY_BULLETIN,
                                    AnalyticsLabel.CATEGORY_PREMATCH,
                                    listAdapter.sportCategory,
                                    AnalyticsLabel.CATEGORY_LV
                                ),
                                AnalyticsLabel.EVENT_CLICKED_MATCH_LINE,
                                AnalyticsLabel.LABEL_OTHER_ODDS)
                        (binding.oddsLayout as LinearLayout).performClick()
                    }
                }
                Unit
            }
            26 -> {
                val notificationFragmentRef: NotificationFragment =
                    (receiver as NotificationAdapter).fragment
                val viewType = argument as NotificationResponse
                val notificationType = viewType.type
                // Each notification type opens its own screen; a type matching none of them only
                // triggers the read-marking below.
                when {
                    notificationType == NotificationTypeResource.CouponWon.type ->
                        notificationFragmentRef.openCoupon(viewType)
                    notificationType == NotificationTypeResource.CouponLost.type ->
                        notificationFragmentRef.openCoupon(viewType)
                    notificationType == NotificationTypeResource.BestOf.type -> {
                        val mainActivity = notificationFragmentRef.activity as MainActivity
                        // The first widget type equal to the notification's extra widgetType
                        // supplies the filter; no match, or no extra, gives a null filter.
                        val selectedMenuFilter = NotificationExtraWidgetType.values()
                            .firstOrNull {
                                it.widgetType == viewType.extra?.widgetType
                            }
                        mainActivity.selectTab(1)

                        // The opener is posted to the main looper 20 ms after selectTab(1), so it
                        // runs after the tab switch request rather than inside it.
                        Handler(Looper.getMainLooper()).postDelayed(
                            TabUrlOpener(1, mainActivity, selectedMenuFilter?.filter),
                            20L
                        )
                    }
                    notificationType == NotificationTypeResource.SocialFollowPrivate.type -> {
                        val playerId = viewType.playerId
                        val transport = notificationFragmentRef.navigator()
                        if (transport != null) {
                            val socialFeedWaitingFragment = WaitingFragment()
                            val bundle = Bundle().apply {
                                // The waiting screen gets the player id, an empty name and a count
                                // of -1 through its arguments.
                                putString("user_id", playerId)
                                putString("user_name", "")
                                putInt("waiting_count", -1)
                            }
                            socialFeedWaitingFragment.arguments = bundle
                            transport.pushFragment(socialFeedWaitingFragment, FragmentTransactionType.Add, true)
                        }
                    }
                    notificationType == NotificationTypeResource.SocialFollowPublic.type -> {
                        // The profile is pushed only when the notification carries extra data,
                        // even though only playerId is read.
                        if (viewType.extra != null) {
                            val transport = notificationFragmentRef.navigator()
                            transport?.pushFragment(
                                ProfileFragments.newInstance(viewType.playerId),
                                FragmentTransactionType.Add, true
                            )
                        }
                    }
                    notificationType == NotificationTypeResource.CouponPlayed.type -> {
                        viewType.extra?.let {

                            // Nothing opens when the extra or its feed id is missing.
                            it.feedId?.let { feedId ->
                                notificationFragmentRef.lifecycleScope.launch(
                                    block = SocialFeedReplacer(
                                        notificationFragmentRef,
                                        feedId,
                                        null
                                    )
                                )
                            }

                        }
                    }
                    notificationType == NotificationTypeResource.Social.type -> {
                        // A feed id opens the feed with true as the flag; with no feed id, a
                        // non-null player number opens the profile, and with neither nothing
                        // happens.
                        if (viewType.extra?.feedId != null)
                            notificationFragmentRef.lifecycleScope.launch(
                                block = SocialFeedLoader(
                                    notificationFragmentRef,
                                    viewType.extra!!.feedId!!,
                                    true,
                                    null
                                )
                            )
                        else if (viewType.extra?.playerNumber != null) {
                            val transport = notificationFragmentRef.navigator()
                            transport?.showFragment(
                                ProfileFragments.newInstance(viewType.playerId),
                                FragmentTransactionType.Add
                            )
                        }
                    }
                    notificationType == NotificationTypeResource.SocialLikeCoupon.type -> {
                        viewType.extra?.let {

                            // Liked-coupon notifications load the feed with false as the flag and
                            // need both extra and feed id.
                            it.feedId?.let { feedId ->
                                notificationFragmentRef.lifecycleScope.launch(
                                    block = SocialFeedLoader(
                                        notificationFragmentRef,
                                        feedId,
                                        false,
                                        null
                                    )
                                )
                            }

                        }
                    }
                    notificationType == NotificationTypeResource.CouponComment.type -> {
                        viewType.extra?.let {

                            // Comment notifications follow the same path as liked-coupon ones.
                            it.feedId?.let { feedId ->
                                notificationFragmentRef.lifecycleScope.launch(
                                    block = SocialFeedLoader(
                                        notificationFragmentRef,
                                        feedId,
                                        false,
                                        null
                                    )
                                )
                            }

                        }
                    }
                    notificationType == NotificationTypeResource.DepositSuccess.type -> {
                        val mainActivity = notificationFragmentRef.mainActivity()
                        // With no activity attached, the safe call skips the tab switch.
                        mainActivity?.selectTab(6)
                    }
                    // Won and lost tickets open the same raffle page from the build's configured
                    // address.
                    notificationType == NotificationTypeResource.RaffleTicketLost.type ||
                            notificationType == NotificationTypeResource.RaffleTicketWon.type -> {
                        val transport = notificationFragmentRef.navigator()
                        if (transport != null) {
                            transport.showFragment(
                                RaffleFragment.newInstance(2, BuildConfig.RAFFLE_TICKETS_URL, null),
                                FragmentTransactionType.Add
                            )
                        }
                    }
                }

                // Read-marking runs after any type above, so a tap clears the unread state
                // whichever screen it opened.
                if (notificationFragmentRef.unreadCount != 0) {
                    // Every row from index 0 up to, but not including, unreadCount is flagged as
                    // read and redrawn on its own. An index with no item is skipped by the null check.
                    for (i in 0 until notificationFragmentRef.unreadCount) {
                        (notificationFragmentRef.notificationAdapter().items.getOrNull(
                            i
                        ) as NotificationResponse?)?.let {
                            it.shouldNotificationChangeAsRead = true
                            notificationFragmentRef.notificationAdapter().notifyItemChanged(i)
                        }
                    }
                    // The count is reset so the next tap skips the loop.
                    notificationFragmentRef.unreadCount = 0
                }
                Unit
            }
            27 -> {
                with(receiver as SocialProfileFragment) {
                    // The share event is logged with the fragment's context before the post
                    // coroutine starts; requireContext throws if the fragment has no context.
                    requireContext().let {
                        AnalyticsEvents.logEvent(
                            it,
                            listOf(
                                AnalyticsLabel.ACCOUNT,
                                AnalyticsLabel.MY_PROFILE
                            ),
                            AnalyticsLabel.EVENT_SHARE_COMMENT,
                            AnalyticsLabel.LABEL_EMPTY
                        )
                    }

                    lifecycleScope.launch(
                        block = PostSender(argument as ProfileInfoBinding, receiver as SocialProfileFragment, null)
                    )
                }
                Unit
            }
            28 -> {
                (receiver as SocialFeedsFragment).refreshFeed()
                ((argument as FragmentSocialBinding).bannerLayout.container as ConstraintLayout).visibility =
                    8
                Unit
            }
            else -> {
                val currentUser = p1 as List<User>
                with(receiver as SocialFeedListViewModel) {
                    // This mirrors the paginated user-list case but reads the controller from the
                    // view model; a new list is dropped while loading.
                    if (!this.paginationController.isLoading()) {
                        val fragment = argument as SocialFeedsFragment
                        // The coroutine gets the users, the fragment and the view model and runs
                        // in the fragment's lifecycle scope.
                        fragment.lifecycleScope.launch(block = 
                            AuthorFeedUpdater(
                                currentUser,
                                fragment,
                                receiver as SocialFeedListViewModel,
                                null
                            )
                        )
                    }
                }
                Unit
            }
        }
    }
}

/*
 * Dispatches a one-argument callback to one of fifteen numbered handlers, or to a fallback, with
 * the handler fixed at construction by callbackIndex. Each handler casts the bound receiver to a
 * specific screen, adapter, bridge or continuation, and casts the argument to the type it expects.
 * Most handlers act on the Android UI: they send analytics events, open an event detail screen
 * through the receiver's navigation manager, toggle views, or set LiveData values that observers
 * pick up. Two handlers return a computed value for a market adapter and all others return Unit.
 * Receiver, argument and index must agree, because every branch casts without checking.
 */
package app.eventdetail.odds

import androidx.core.content.ContextCompat
import app.analytics.AnalyticsEvents
import android.graphics.Typeface
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.jalvedor.JalveDorBasketToken
import app.binding.DoubleRecyclerBinding
import databinding.FragmentEventDetailBinding
import app.bulletin.LambdaDispatcher
import app.bulletin4.BulletinsFragment
import com.google.firestore.admin.v1.EventDetailFragmentBuilder
import com.google.gson.JsonParseException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblelia.data.model.socialFeed.SocialComment
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheetDialog
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.FragmentLoadLambda
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorBasketResponse
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.jalvedor.CouponSaveEvent
import com.oblelia.oblelia_mobile_android.vo.jalvedor.CouponSaveRequest
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.event_detail.ItemListName
import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.LiveStreamTab
import common.CommonUtils
import app.extensions.loadUrl
import app.forgotpassword.DismissDialogClickListener
import app.fragments.LiveStreamBulletinFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import logging.DefaultLogger
import tabs.navigation.FragmentTransactionType
import app.prefs.PreferencesStore
import app.register.LinkSpan
import app.social.FeedActionJob
import app.jalvedor.web.JalveDorWebBridge

/**
 * Bound function reference that routes [invoke] to one of several callbacks,
 * selected by [callbackIndex].
 */
class FunctionRouter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val callbackIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /** An event row's tap in the most-played list: the referenced screen method gets the event id. */
    fun navigateToEvent(eventId: Int) = invoke(eventId)

    /**
     * Which branch runs depends only on callbackIndex, so one instance always runs the same
     * handler; p1 is cast at the top of each branch, so an argument of another type throws
     * ClassCastException before that branch has any side effect.
     */
    override fun invoke(p1: Any?): Any? {
        when (callbackIndex) {
            0 -> {
                val oddGroup = p1 as OddGroupItem
                // Answers whether the group is collapsed: true when its groupName is absent from
                // the adapter's expandedMarketIds, so groupName "Goals" with an expanded set
                // holding "Goals" gives false.
                return !(this.receiver as MarketGroupAdapter).expandedMarketIds.contains(oddGroup.groupName)
            }

            1 -> {
                val marketOddItem = p1 as MarketOddItem
                // The adapter's lookup result for this odd item is returned to the caller
                // unchanged.
                return (this.receiver as MarketGroupAdapter).findOddGroupItem(marketOddItem)
            }

            // Any Number is accepted and truncated to an Int, so 42L or 42.0 both give event id
            // 42.
            2 -> {
                val eventId = (p1 as Number).toInt()
                val fragment = this.receiver as LiveStreamBulletinFragment
                val ctx = fragment.requireContext()
                // Analytics are sent before navigating, so the click is recorded even when
                // getNavigationManager returns null and the safe call skips navigation.
                AnalyticsEvents.sendCustomEvent(ctx, listOf(AnalyticsLabel.CATEGORY_LISTING_PAGE, AnalyticsLabel.CATEGORY_LIVE_STREAM), AnalyticsLabel.EVENT_CLICKED_MATCH_LINE, AnalyticsLabel.LABEL_EMPTY)
                // The detail screen is added on top of the listing rather than replacing it,
                // tagged with the watch-live list title.
                fragment.getNavigationManager()?.navigate(EventDetailFragmentBuilder.createEventDetailFragment(eventId, 10, null, ItemListName.WATCH_LIVE.title), FragmentTransactionType.Add)

                return Unit
            }

            3 -> {
                val tab = p1 as LiveStreamTab
                // Tab handling lives in the fragment's static onTabSelected; this branch only
                // adapts the call shape.
                LiveStreamBulletinFragment.onTabSelected(this.receiver as LiveStreamBulletinFragment, tab)
                return Unit
            }

            4 -> {
                // Cancelling the continuation with this throwable resumes its waiting coroutine
                // exceptionally; the Boolean that cancel returns is ignored.
                val throwable = p1 as Throwable
                (this.receiver as kotlinx.coroutines.CancellableContinuation<*>).cancel(throwable)
                return Unit
            }

            5 -> {
                // p1 must be the raw JSON text; any other type throws before the calculating flag
                // is cleared.
                val json = p1 as String
                val bridge = this.receiver as JalveDorWebBridge
                // The bridge's resultHandler must be set before a response arrives; otherwise the
                // !! throws NullPointerException and nothing below runs.
                val listener = bridge.resultHandler!!
                // The calculating flag is cleared before parsing, so it is reset whether the
                // payload parses or the default response is used.
                listener.calculating.postValue(false)
                "JalveDorJS response: $json"
                DefaultLogger.log()
                var jalveDorBasketResponse: JalveDorBasketResponse
                try {
                    val locale = AppUtils.locale
                    // A malformed payload does not propagate. The catch swaps in a default
                    // JalveDorBasketResponse, so the pruning below still runs against its
                    // possibleSystems.
                    jalveDorBasketResponse = listener.gson.fromJson(json, JalveDorBasketToken().type) as JalveDorBasketResponse
                } catch (e: JsonParseException) {
                    jalveDorBasketResponse = JalveDorBasketResponse()
                }

                val basket = listener.basket
                val possibleSystems = jalveDorBasketResponse.couponBasket.possibleSystems
                // Prunes the basket's selected systems in place to those the response allows: with
                // basket.system [2, 3, 4] and possibleSystems [3, 4], the 2 is removed and [3, 4]
                // remains. Removing through the iterator avoids ConcurrentModificationException
                // while walking the same collection.
                val iterator = basket.system.iterator()
                while (iterator.hasNext()) {
                    val num = iterator.next()
                    var found = false
                    for (possible in possibleSystems) {
                        if (possible == num) {
                            found = true
                        }
                    }
                    if (!found) {
                        iterator.remove()
                    }
                }
                // count comes from the handler's own event list size, not from the parsed JSON.
                jalveDorBasketResponse.count = listener.events.size
                jalveDorBasketResponse.systems = basket.system
                // postValue may be called from any thread and delivers on the main thread; if
                // several posts land before delivery, observers see only the latest.
                listener.basketResponse.postValue(jalveDorBasketResponse)
                return Unit
            }

            6 -> {
                val tabIndex = (p1 as Number).toInt()
                val fragment = this.receiver as EventDetailFragment
                val viewModel = fragment.viewModel
                // Re-selecting the current tab does nothing: no analytics, no layout change and no
                // web view reload.
                if (tabIndex == viewModel.selectedTab) {
                    return Unit
                }

                val currentBulletinItem = viewModel.currentBulletinItem()
                // Tab analytics are sent only for live events and only for tabs 0, 1 and 2, each
                // with its own label; prematch events and other indexes send nothing.
                if (currentBulletinItem != null && currentBulletinItem.isLiveEvent) {
                    when (tabIndex) {
                        0 -> {
                            val ctx0 = fragment.requireContext()
                            AnalyticsEvents.sendCustomEvent(ctx0, listOf(AnalyticsLabel.CATEGORY_EVENT_DETAIL, AnalyticsLabel.CATEGORY_LIVE,
                                currentBulletinItem.analyticsName), AnalyticsLabel.ACTION_SHOW_TABS, AnalyticsLabel.LABEL_LIVE_STATISTICS)
                        }

                        1 -> {
                            val ctx2 = fragment.requireContext()
                            AnalyticsEvents.sendCustomEvent(ctx2, listOf(AnalyticsLabel.CATEGORY_EVENT_DETAIL, AnalyticsLabel.CATEGORY_LIVE,
                            currentBulletinItem.analyticsName), AnalyticsLabel.ACTION_SHOW_TABS, AnalyticsLabel.LABEL_DETAILED_VIEW)
                        }

                        2 -> {
                            val ctx1 = fragment.requireContext()
                            AnalyticsEvents.sendCustomEvent(ctx1, listOf(AnalyticsLabel.CATEGORY_EVENT_DETAIL, AnalyticsLabel.CATEGORY_LIVE,
                            currentBulletinItem.analyticsName), AnalyticsLabel.ACTION_SHOW_TABS, AnalyticsLabel.LABEL_LIVE_STREAM)
                        }
                    }
                }

                val viewModel2 = fragment.viewModel
                // selectedTab is stored before updateAppBarLayout and setupPrivacyBanner run, and
                // every later check in this branch reads it back, so all of them see the new tab.
                viewModel2.selectedTab = tabIndex
                fragment.updateAppBarLayout()
                fragment.setupPrivacyBanner()
                val userManager = fragment.userManager
                // A signed-out user on tab 2 sees the content area with progress, social and live
                // layouts hidden, and a sign-in prompt in place of the stream.
                if (userManager.user == null && fragment.viewModel.selectedTab == 2) {
                    (fragment.binding2 as FragmentEventDetailBinding).content.setVisibility(View.VISIBLE)
                    val detailBinding = fragment.binding2 as FragmentEventDetailBinding
                    val color = ContextCompat.getColor(fragment.requireContext(), R.color.colorC2_13)
                    detailBinding.container.setBackgroundColor(color)
                    (fragment.binding2 as FragmentEventDetailBinding).progress.setVisibility(View.GONE)
                    (fragment.binding2 as FragmentEventDetailBinding).socialNotLoggedInLayout.setVisibility(View.GONE)
                    (fragment.binding2 as FragmentEventDetailBinding).liveLayout.setVisibility(View.GONE)
                    val string = fragment.getString(R.string.not_logged_in_live_tab)
                    val builder = SpannableString(string)
                    // The bold span covers characters 41 to 45 and the link span 41 to 44 (end
                    // indexes exclusive), so the string resource must be at least 46 characters
                    // long or setSpan throws IndexOutOfBoundsException.
                    builder.setSpan(StyleSpan(Typeface.BOLD), 41, 46, 0)
                    // The LinkMovementMethod set just below is what lets this LinkSpan receive
                    // taps in the TextView.
                    builder.setSpan(LinkSpan(fragment, 3), 41, 45, 0)
                    (fragment.binding2 as FragmentEventDetailBinding).tvLiveNotLoggedIn.setText(builder)
                    (fragment.binding2 as FragmentEventDetailBinding).tvLiveNotLoggedIn.setMovementMethod(LinkMovementMethod.getInstance())
                    (fragment.binding2 as FragmentEventDetailBinding).tvLiveNotLoggedIn.setEnabled(true)
                } else {
                    val viewModel3 = fragment.viewModel
                    if (viewModel3.selectedTab == 2) {
                        // A signed-in user on tab 2 starts the stream load through the view
                        // model's loadLiveStream value instead.
                        viewModel3.loadLiveStream.setValue(true)
                    }
                }
                val viewModel4 = fragment.viewModel
                // With tab 2 shown and isLuckyPlayLive at SUCCESS, the fragment's own reload runs
                // and the generic web view reset below is skipped.
                if (viewModel4.selectedTab == 2) {
                    val value = viewModel4.isLuckyPlayLive.value
                    if (value?.status == Status.SUCCESS) {
                        fragment.reloadWebView()
                        return Unit
                    }
                }
                // Reached for every other tab and for tab 2 without a successful status: switching
                // to tab 1, for example, stops the current page, clears the back history and loads
                // buildStreamUrl afresh.
                val webView = (fragment.binding2 as FragmentEventDetailBinding).webView
                webView.stopLoading()
                webView.clearHistory()
                val str = fragment.buildStreamUrl()
                loadUrl(webView, str)
                return Unit
            }

            7 -> {
                val isFavorite = p1 as Boolean
                val fragment = this.receiver as EventDetailFragment
                // tabSelected is set first, even when there is no current bulletin item.
                fragment.tabSelected = true
                val viewModel = fragment.viewModel
                val currentBulletinItem = viewModel.currentBulletinItem()
                // Analytics depend on the current item: none when it is null, the live category
                // for live events, the prematch category otherwise.
                if (currentBulletinItem != null) {
                    if (currentBulletinItem.isLiveEvent) {
                        val ctxFav1 = fragment.requireContext()
                        AnalyticsEvents.sendCustomEvent(ctxFav1, listOf(AnalyticsLabel.CATEGORY_EVENT_DETAIL, AnalyticsLabel.CATEGORY_LIVE,
                            currentBulletinItem.analyticsName), AnalyticsLabel.ACTION_CLICKED_FAVORITE_MATCH, AnalyticsLabel.LABEL_EMPTY)
                    } else {
                        val ctxFav0 = fragment.requireContext()
                        AnalyticsEvents.sendCustomEvent(ctxFav0, listOf(AnalyticsLabel.CATEGORY_EVENT_DETAIL, AnalyticsLabel.CATEGORY_PREMATCH,
                            currentBulletinItem.analyticsName), AnalyticsLabel.ACTION_CLICKED_FAVORITE_MATCH, AnalyticsLabel.LABEL_EMPTY)
                    }
                }
                // A missing player key does not stop the request; the favorite model is still
                // built and posted.
                val playerKey = (fragment.sharedPrefs as PreferencesStore).getPlayerKey() ?: ""
                val favoriteModel = FavoriteModel(playerKey, fragment.eventId.toString())
                // Add or remove is picked from the new state passed in, and the button is set to
                // that state right after posting, without waiting for a result.
                if (isFavorite) {
                    fragment.streamViewModel.addFavorite.setValue(favoriteModel)
                } else {
                    fragment.streamViewModel.removeFavorite.setValue(favoriteModel)
                }
                (fragment.binding2 as FragmentEventDetailBinding).favoriteButton.setFavoriteState(isFavorite)
                return Unit
            }

            8 -> {
                val isPopular = p1 as Boolean
                val fragment = this.receiver as EventDetailFragment
                // Both branches touch the statistics page only when it exists: pendingRefresh
                // takes the new state and the visible rows of its second list are notified with
                // the same payload.
                if (isPopular) {
                    val statisticsFragment = fragment.statisticsFragment
                    if (statisticsFragment != null) {
                        statisticsFragment.marketAdapter.pendingRefresh = true
                        CommonUtils.notifyVisibleItemsChanged((statisticsFragment.binding2 as DoubleRecyclerBinding).secondList, "pp")
                    }
                } else {
                    val statisticsFragment2 = fragment.statisticsFragment
                    if (statisticsFragment2 != null) {
                        statisticsFragment2.marketAdapter.pendingRefresh = false
                        CommonUtils.notifyVisibleItemsChanged((statisticsFragment2.binding2 as DoubleRecyclerBinding).secondList, "pp")
                    }
                }
                return Unit
            }

            9 -> {
                val item = p1 as BulletinItem
                val fragment = this.receiver as EventDetailFragment
                val viewModel = fragment.viewModel
                val currentBulletinItem = viewModel.currentBulletinItem()
                // Choosing the event already shown is ignored; a null current item counts as
                // different, so the first selection always loads.
                if (currentBulletinItem == null || item.id != currentBulletinItem.id) {
                    val name = item.eventTypeId
                    val itemListName = CommonUtils.joinItemTitles(ItemListName.EVENT_DETAILS, BulletinEventType.getEventType(name).eventName)
                    // eventId and itemListName are assigned before initViewModel and the load
                    // coroutine start, so both run while the fragment already holds the newly
                    // chosen event's values.
                    fragment.eventId = item.id
                    fragment.updateBottomOffsetState()
                    fragment.itemListName = itemListName
                    (fragment.binding2 as FragmentEventDetailBinding).progressLoad.setVisibility(View.GONE)
                    (fragment.binding2 as FragmentEventDetailBinding).progressContent.setVisibility(View.GONE)
                    (fragment.binding2 as FragmentEventDetailBinding).socialLoadingLayout.setVisibility(View.GONE)
                    fragment.initViewModel()
                    // The load runs in the view lifecycle scope, so it is cancelled if the
                    // fragment's view is destroyed before it finishes.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(block = FragmentLoadLambda(fragment, null) as suspend CoroutineScope.() -> Unit)
                }
                return Unit
            }

            10 -> {
                val item = p1 as BulletinItem
                // Event clicks inside the bottom sheet are handled entirely by the dialog's static
                // onEventClick2.
                EventDetailsBottomSheetDialog.onEventClick2(this.receiver as EventDetailsBottomSheetDialog, item)
                return Unit
            }

            11 -> {
                val it = p1 as String
                val fragment = this.receiver as EventDetailFragment3
                // Shows the delete-coupon dialog with the given text as its message and only a
                // cancel button; this branch attaches no confirm action.
                val builder = MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AppTheme_AlertDialog)
                val params = builder
                params.setTitle(R.string.delete_coupon)
                params.setMessage(it)
                val listener = DismissDialogClickListener(8)
                params.setNegativeButton(R.string.common__cancel, listener)
                builder.show()
                return Unit
            }

            12 -> {
                val it = p1 as String
                val activity = this.receiver as MainActivity
                val viewModel = activity.mainViewModel
                val request = CouponSaveRequest()
                request.couponName = it
                // Each field reads basketResponse.value afresh; with no response or basket, the
                // fallbacks are an empty system list, -1 column count, -1.0 cost, -1.0f win
                // amount, "-1" total odd and a multiplier of 1.
                val response = viewModel.basketResponse.value
                request.system = response?.couponBasket?.saveRequestSystem ?: emptyList()
                val second = viewModel.basketResponse.value
                request.columnCount = second?.couponBasket?.columnCount ?: -1
                request.acceptHigher = false
                request.acceptLower = false
                val response2 = viewModel.basketResponse.value
                request.cost = response2?.couponBasket?.cost ?: -1.0
                val response3 = viewModel.basketResponse.value
                request.expectedWinAmount = response3?.couponBasket?.totalPrice ?: -1.0f
                request.multiCouponCount = null
                request.sourceCouponId = null
                val response4 = viewModel.basketResponse.value
                // The total ratio loses every dot, then any leading or trailing plus signs:
                // "+12.50" becomes "+1250" and then "1250".
                request.totalOdd = response4?.couponBasket?.totalRatio?.replace(".", "")?.trim('+') ?: "-1"
                val totalRatio = viewModel.basketResponse.value
                val basket = totalRatio?.couponBasket?.multiplier ?: 1
                request.multiplier = basket
                val list = ArrayList<CouponSaveEvent>()
                // One CouponSaveEvent per view model event, built from eventId, marketId,
                // outComeNo, isBank and oddOutCome in that order.
                for (coupon in viewModel.events) {
                    val unboxCouponId = coupon.eventId
                    val unboxEventId = coupon.marketId
                    val unboxMarketId = coupon.outComeNo
                    val value = coupon.isBank
                    val unboxIsBank = coupon.oddOutCome
                    list.add(CouponSaveEvent(unboxCouponId, unboxEventId, unboxMarketId, value, unboxIsBank))
                }
                request.events = list
                // Setting saveRequest hands the finished request to its observers; setValue must
                // be called on the main thread.
                viewModel.saveRequest.setValue(request)
                return Unit
            }

            13 -> {
                val comment = p1 as SocialComment
                val fragment = this.receiver as SocialPostFragment
                val flag = SocialPostFragment.DEFAULT_FLAG
                val viewModel = fragment.commentViewModel2
                val feed = fragment.feed
                val feedId = feed.id
                val commentId = comment.id
                // The success callback captures the fragment and the comment. The job runs on the
                // view model's scope with its defaultDispatcher, so it is cancelled when that view
                // model is cleared.
                val onSuccess = LambdaDispatcher(14, fragment, comment)
                val scope = viewModel.viewModelScope
                val fetchFeedAction = FeedActionJob(viewModel, feedId, commentId, onSuccess, null)
                scope.launch(viewModel.defaultDispatcher, block = fetchFeedAction as suspend CoroutineScope.() -> Unit)
                return Unit
            }

            14 -> {
                val bulletinItem = p1 as BulletinItem
                val fragment = this.receiver as PopularBetsFragment
                // The list title joins the social, social coupons and popular labels. The detail
                // screen is added on top, and nothing happens when there is no navigation manager.
                val itemListName = CommonUtils.joinItemTitles(ItemListName.SOCIAL, ItemListName.SOCIAL_COUPONS, ItemListName.POPULAR)
                val navigationManager = fragment.getNavigationManager()
                navigationManager?.navigate(EventDetailFragmentBuilder.createEventDetailFragment(bulletinItem.id, 10, null, itemListName), FragmentTransactionType.Add)
                return Unit
            }

            else -> {
                // Any index outside 0 to 14 lands here and treats the receiver as a bulletins
                // screen; unlike the other navigation branches, it replaces the current fragment
                // instead of adding one.
                val eventId = (p1 as Number).toInt()
                val fragment = this.receiver as BulletinsFragment
                fragment.getNavigationManager()?.navigate(
                    EventDetailFragmentBuilder.createEventDetailFragment(eventId, 14, null, null),
                    FragmentTransactionType.Replace
                )
                return Unit
            }
        }
    }
}

/** The event detail's statistics page, read as a property by the popular-bets toggle (case 8). */
private val EventDetailFragment.statisticsFragment get() = getStatisticsFragment()

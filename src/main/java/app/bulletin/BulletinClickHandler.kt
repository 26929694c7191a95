/*
 * Turns one callback class into many click and tab-selection handlers. Each instance is built with
 * up to three captured objects and an integer kind, and invoke casts those objects to the types
 * that kind expects before running its branch. The tab branches read a tab index from the invoke
 * argument, and the click branches ignore it. Branches reach into adapters, fragments, bindings
 * and a betslip bridge, so the objects must match the layout noted above each branch or the casts
 * throw ClassCastException. Kinds 9 to 11 share one flow over three row holder types, and kind 12
 * and the else branch share another over two feed adapters.
 */
package app.bulletin

import app.analysis.AnalysisContentAdapter
import app.analysis.AnalysisItemHolder
import app.analytics.AnalyticsEvents
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import app.bulletin.adapter.BulletinListAdapter
import bulletinlist.EventRowCardViewHolder
import bulletinlist.EventRowListViewHolder
import bulletinlist.EventRowViewHolder
import app.bulletin.adapter.EventItemSelection
import com.google.android.material.tabs.TabLayout
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.JalvedorDeselectCallback
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.CustomTypeFaceSpan
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisEventContent
import com.oblelia.oblelia_mobile_android.vo.analytics.EcommerceAnalyticsItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.vo.bulletin.CustomTab
import com.oblelia.oblelia_mobile_android.vo.bulletin.CustomTabLiveScore
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.analysis.AnalysisOddView
import com.oblelia.oblelia_mobile_android.widgets.event_components.EventItemComponent
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailOddView
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.SocialBestsTabLayout
import customtab.CustomTabViewFactory
import app.binding.SocialTriggerBinding
import app.binding.SearchBarBinding
import eventbridge.EventDetailBetslipBridge
import notifications.NotificationSettingsFragment
import fonts.FontLoader
import livescore.LiveScoreDayTabs
import app.ui.mostplayed.MostPlayedEventsAdapter.MostPlayedEventViewHolder
import app.ui.mostplayed.MostPlayedEventsAdapter
import app.social4.SocialFeedAdapter
import app.social4.FeedListAdapter
import app.fonts.FontFamily.FontStyle
import tabtitle.TabTitleView

/** The feed screen a feed list's rows report to. */
private val SocialFeedAdapter.fragment: Any get() = socialActions
/**
 * Both extensions return socialActions typed as Any. The comment-sending branches cast that result
 * to SocialFeedFragment, so socialActions must hold that fragment when those branches run, or the
 * cast throws.
 */
private val FeedListAdapter.fragment: Any get() = socialActions

/**
 * Click and tab-selection callbacks shared by several screens.
 *
 * Each instance dispatches on `kind` to run one callback body.
 * Captured values are held in the fields `first`, `second` and `third`.
 */
class BulletinClickHandler(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (Any?) -> Unit {
    /**
     * Only kinds 3, 4, 5 and 8 read p1, casting it to Int as a tab position, and all other kinds
     * ignore it. Any kind outside 0 to 12, negative values included, falls into the else branch.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            // Event type click: first = adapter, second = event type, third = view holder
            0 -> {
                val adapter = first as EventTypeAdapter
                val type = second as EventType
                // A null sgId is sent to the listener as 1. The position is read from
                // bindingAdapterPosition at click time, so it reflects moves made after binding,
                // and it can be RecyclerView.NO_POSITION if the holder is no longer bound.
                adapter.listener.onEventTypeClick(
                    type.sgId ?: 1,
                    type.name,
                    (third as EventTypeViewHolder).bindingAdapterPosition,
                    type.url
                )
            }
            // Live filter switch: first = switch icon, second = fragment, third = fragment binding
            1 -> {
                val ivSwitch = first as ImageView
                // The icon's selected flag is toggled before it is read, so logicSwitch and the
                // later isLive argument hold the new switch state, not the old one.
                ivSwitch.isSelected = !ivSwitch.isSelected
                val logicSwitch = ivSwitch.isSelected
                val frag2 = second as NotificationSettingsFragment
                frag2.setLiveOnly(logicSwitch)
                ((third as SocialTriggerBinding).timeSpinner as AppCompatSpinner).setSelection(0)
                // Changing the live filter resets the spinner to its first entry and the range to
                // 00:00:00 to 00:00:00 before reloading. This keeps the reload from pairing the
                // new live flag with a window chosen earlier.
                frag2.setTimeRange("00:00:00", "00:00:00")
                frag2.loadEvents(isLive = ivSwitch.isSelected, startTime = "00:00:00", endTime = "00:00:00")
            }
            // Analysis odd click: first = view holder, second = adapter, third = event content
            2 -> {
                val binding = (first as AnalysisItemHolder).binding
                // The click is forwarded only when the odd view's state is not 1. For any other
                // state nothing is reported.
                if ((binding.oddView as AnalysisOddView).state != 1) {
                    val adapter = second as AnalysisContentAdapter
                    val content = third as AnalysisEventContent
                    // Both market and its odds are force-unwrapped, and only the first odd is
                    // passed. A missing market or odds list throws NullPointerException, and an
                    // empty odds list throws NoSuchElementException from first().
                    adapter.onOddClick(
                        content.market!!,
                        content.market!!.odds!!.first(),
                        (binding.oddView as AnalysisOddView).isOddSelected
                    )
                }
            }
            // Tab styling: first = currently selected tab, second = fragment, third = tab layout
            3 -> {
                val pos = p1 as Int
                val selectedPosition = (first as TabLayout.Tab).position
                val tab = (third as SocialBestsTabLayout).getTabAt(pos)
                // selected is true only when p1 equals the position of the tab captured in first.
                // Calling this for every index therefore gives one bold title and regular titles
                // for the rest.
                val selected = selectedPosition == pos
                with(second as MostWinningsFragment) {
                    if (tab != null) {
                        val tabNameString = tab.text
                        val tabTitle = SpannableStringBuilder(tabNameString)
                        // If the loader returns null, Typeface.DEFAULT is used, so the span always
                        // gets a non-null typeface.
                        val font = FontLoader.load(
                            requireContext(),
                            if (selected) FontStyle.Bold else FontStyle.Regular
                        ) ?: Typeface.DEFAULT
                        // The span covers the whole title. For example, a 7-character title gets a
                        // span from 0 to 7, and a null title gives an empty range from 0 to 0.
                        tabTitle.setSpan(
                            CustomTypeFaceSpan(font, tab.text.toString()),
                            0,
                            tab.text?.length ?: 0,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The tab's plain text is replaced with the styled copy. Running this
                        // again on the same tab restyles it from the current text.
                        tab.setText(tabTitle)
                    }
                }
            }
            // Custom tabs: first = tab layout, second = visible custom tabs, third = tab view factory
            4 -> {
                val pos = p1 as Int
                val tab = (first as TabLayout).getTabAt(pos)
                // getOrNull returns null when pos is past the end of the list. The factory then
                // gets null name, count and id instead of an IndexOutOfBoundsException being
                // thrown.
                val selectedTab = (second as List<*>).getOrNull(pos) as CustomTab?
                if (tab != null) {
                    // Any custom view the tab already holds is detached before the freshly built
                    // one is installed.
                    tab.setCustomView(null)
                    tab.setCustomView(
                        (third as CustomTabViewFactory).createView(
                            selectedTab?.tabName,
                            selectedTab?.tabCount,
                            selectedTab?.uniqueId
                        )
                    )
                }
            }
            // Live score day tabs: first = tab layout, second = day tabs, third = day list
            5 -> {
                val pos = p1 as Int
                val tab = (first as TabLayout).getTabAt(pos)
                tab?.setCustomView(null)
                if (tab != null) {
                    val days = third as List<*>
                    // days[pos] is indexed directly, so a day list shorter than the tab count
                    // throws IndexOutOfBoundsException here.
                    val date = (days[pos] as CustomTabLiveScore).date
                    val day = (days[pos] as CustomTabLiveScore).day
                    // The view is inflated with a null root, so layout parameters declared on the
                    // layout's root element are not applied until TabLayout attaches it.
                    val customSpinnerView =
                        LayoutInflater.from((second as LiveScoreDayTabs).context)
                            .inflate(R.layout.live_score_tab, null)
                    val tvDate = customSpinnerView.findViewById<TextView>(R.id.tv_date)
                    val tvDay = customSpinnerView.findViewById<TextView>(R.id.tv_day)
                    val linearLayout = customSpinnerView.findViewById<LinearLayout>(R.id.container)
                    tvDate.text = date
                    tvDay.text = day
                    // The container and both texts are cleared of selection, so every tab built
                    // here starts in the unselected look.
                    linearLayout.isSelected = false
                    tvDate.isSelected = false
                    tvDay.isSelected = false
                    tab.setCustomView(customSpinnerView)
                }
            }
            // Event detail odd click: first = odd, second = odd view, third = market
            6 -> {
                val odd = first as BulletinMarketOdd
                // Only odds in the Active state react to a click. Any other state leaves both the
                // view and the bridge untouched.
                if (odd.state == BulletinOddState.Active) {
                    val oddView = second as EventDetailOddView
                    val bridge = oddView.jalvedorBridge as EventDetailBetslipBridge
                    val market = third as BulletinMarket
                    // wasSelected is captured before anything changes. It then chooses the
                    // analytics event, the toggle direction and the view's new state.
                    val wasSelected = bridge.isSelected(odd, market)
                    // Let the previously selected odd know it is no longer the last selection
                    bridge.lastSelection?.let { last ->
                        bridge.onDeselect?.invoke(last.second.marketId.toInt(), last.first.outComeNo)
                    }
                    // The bridge records this odd as the last selection whether the click adds it
                    // or removes it.
                    bridge.lastSelection = Pair(odd, market)
                    val fragment = bridge.fragment
                    // When no event detail is loaded, the analytics and toggleOdd steps are
                    // skipped. The view's selected state below still flips, so it can disagree
                    // with the view model.
                    val event = fragment.viewModel.eventDetail.value?.data?.event
                    if (event != null) {
                        val removedBy = RemovedByView.OddsInEventDetail
                        val jalveDorEvent = com.google.common.util.concurrent.CommonHelpers.createJalveDorEvent(
                            fragment.requireContext(), event, odd, market, removedBy
                        )
                        val itemId = jalveDorEvent.eventId.toString()
                        // An isLiveEvent value of 1 picks the live detail label, and any other
                        // value picks the plain detail label.
                        val itemCategory = AnalyticsEvents.joinTitles(
                            listOf(
                                (if (jalveDorEvent.isLiveEvent == 1) AnalyticsLabel.LABEL_CANLI_MAC_DETAY
                                else AnalyticsLabel.LABEL_MAC_DETAY).title
                            )
                        )
                        // For example, home team A and away team B give the item name "A - B".
                        val itemName = "${event.homeTeamName} - ${event.awayTeamName}"
                        val itemBrand = AppUtils.formatLeagueTitle(event.countryName, event.leagueName)
                        // The variant joins the market name, the outcome name and the odd value
                        // with single spaces.
                        val itemVariant =
                            "${jalveDorEvent.marketName} ${jalveDorEvent.outComeName} ${odd.outcome}"
                        val price = odd.outcome.toString()
                        val eventDate = TimeUtils.formatEventDate(fragment.requireContext(), jalveDorEvent.eventDate)
                        val score = AnalyticsEvents.formatScore(event.liveScore?.score)
                        val analyticsItem = EcommerceAnalyticsItem(
                            itemId, itemCategory, itemName, itemBrand, itemVariant,
                            price = price, date = eventDate, score = score
                        )
                        // Adding an unselected odd logs add_to_cart, and clicking an already
                        // selected odd logs remove_from_cart.
                        AnalyticsEvents.logEcommerce(
                            fragment.requireContext(),
                            if (!wasSelected) "add_to_cart" else "remove_from_cart",
                            analyticsItem
                        )
                        // The new state passed is the inverse of wasSelected, and the same value
                        // drives the view below, so both agree once the event is loaded.
                        fragment.jalvedorViewModel().toggleOdd(
                            jalveDorEvent.eventId,
                            jalveDorEvent.marketId,
                            jalveDorEvent.outComeNo,
                            !wasSelected,
                            removedBy,
                            jalveDorEvent,
                            false
                        )
                    }
                    // The layout's selected flag and the view's own state are set together so that
                    // the background and the odd styling match.
                    val selected = !wasSelected
                    oddView.binding.oddLayout.isSelected = selected
                    oddView.setSelectedState(selected)
                    // A deselect callback is installed only when the odd becomes selected. On
                    // removal, whatever onDeselect the bridge already held is left in place.
                    if (!wasSelected) {
                        val deselectCallback = JalvedorDeselectCallback(market, odd, oddView, 1)
                        (oddView.jalvedorBridge as EventDetailBetslipBridge).onDeselect = deselectCallback
                    }
                }
            }
            // Most played odd click: first = adapter, second = item, third = view holder
            7 -> {
                val holder = third as MostPlayedEventViewHolder
                val position = holder.bindingAdapterPosition
                val itemView = holder.itemView
                val adapter = first as MostPlayedEventsAdapter
                // Nothing happens when the row component's lockState is -1. Otherwise the
                // selection is cleared before the click is reported.
                if (itemView.findViewById<EventItemComponent>(2131363613).lockState != -1) {
                    EventItemSelection.clearSelection(
                        arrayOf(itemView.findViewById<EventItemComponent>(2131363613)),
                        itemView.findViewById<ObleliaTextView>(2131362908),
                        itemView.findViewById<View>(2131363613) as EventItemComponent
                    )
                    val item = second as BulletinItem
                    // hasSelectedOdd is reset on the item itself, so later rebinding of this row
                    // reads the cleared flag.
                    item.hasSelectedOdd = false
                    val listener = adapter.oddListener
                    // Without an odd listener, the selection is still cleared and the flag reset,
                    // but nothing is reported or recorded in selectedOdds.
                    if (listener != null) {
                        // Every value sent comes from the first market and its first odd. An empty
                        // market or odds list throws NoSuchElementException.
                        val market = item.marketList.first()
                        listener.onOddClick(
                            item.id,
                            item.eventDate,
                            item.marketList.first().marketId,
                            item.marketList.first().mbc,
                            item.marketList.first().odds.first().outcome,
                            item.closedEvents,
                            item.closedCompetitions,
                            item.marketList.first().odds.first().closedMarkets,
                            itemView.findViewById<EventItemComponent>(2131363613).state,
                            item.marketList.first().odds.first().outComeNo,
                            item.name,
                            adapter.marketTitle(market.marketType, market.specialOddsValue),
                            itemView.findViewById<EventItemComponent>(2131363613)
                                .binding.marketText.text
                                .toString(),
                            item.marketList.first().odds.first().prevOdds,
                            false,
                            item.homeTeamName ?: "",
                            item.awayTeamName ?: "",
                            item.leagueName,
                            item.liveStreamServiceEventCode != null,
                            item.countryName,
                            item.liveScore?.score?.let {
                                // The score parts are joined with ':', and a missing live score is
                                // sent as "-".
                                androidx.fragment.app.OutlinedHelpers.appendScore(it, StringBuilder(), ':')
                            } ?: "-"
                        )
                        val odd = item.marketList.first().odds.first()
                        // The odd is recorded in the adapter's selectedOdds under this row's
                        // position, together with the component's current state.
                        AppUtils.setOddSelected(
                            item.marketList.first().marketId,
                            odd.outComeNo,
                            position,
                            adapter.selectedOdds,
                            itemView.findViewById<EventItemComponent>(2131363613).state
                        )
                    }
                }
            }
            // Tab titles: first = tab layout, second = tab title views, third = titles
            8 -> {
                // Both lists are indexed directly by the tab position, so each must have at least
                // pos + 1 entries or an IndexOutOfBoundsException is thrown.
                val pos = p1 as Int
                val tab = (first as TabLayout).getTabAt(pos)
                tab?.setCustomView(null)
                val tabViews = second as List<*>
                tab?.setCustomView(tabViews[pos] as View)
                (tabViews[pos] as TabTitleView).setTitle((third as List<*>)[pos] as String)
                val titleView = tabViews[pos] as TabTitleView
                // Every title built here is reset to state 0, regular font and a fixed colour, so
                // all tabs start unselected.
                titleView.selectionState = 0
                val tvItemTitle = titleView.binding
                tvItemTitle.titleText.setOnChangeFontType(FontStyle.Regular)
                tvItemTitle.titleText.setTextColor(ContextCompat.getColor(titleView.context, 2131099909))
            }
            // Other odds click: first = view holder, second = adapter, third = item
            9 -> {
                val holder = first as EventRowViewHolder
                val binding = holder.binding
                // When the counter already shows the text from that string resource, the click
                // does nothing. Otherwise it is logged and forwarded.
                val isSeeAll =
                    binding.oddsCountText.text == holder.itemView.context?.getString(2131952082)
                if (!isSeeAll) {
                    val adapter = second as BulletinListAdapter
                    // The two log calls differ only in their last category, CATEGORY_BV for the
                    // bulletin view and CATEGORY_LV otherwise.
                    if (adapter.isBulletinView) {
                        AnalyticsEvents.logInfo(binding.oddsCountText.context,
                            listOf(AnalyticsLabel.CATEGORY_LISTING_PAGE,
                                AnalyticsLabel.CATEGORY_BULLETIN,
                                AnalyticsLabel.CATEGORY_PREMATCH,
                                adapter.sportLabel,
                                AnalyticsLabel.CATEGORY_BV),
                            AnalyticsLabel.EVENT_CLICKED_MATCH_LINE,
                            AnalyticsLabel.LABEL_OTHER_ODDS)
                    } else {
                        AnalyticsEvents.logInfo(binding.oddsCountText.context,
                            listOf(AnalyticsLabel.CATEGORY_LISTING_PAGE,
                                AnalyticsLabel.CATEGORY_BULLETIN,
                                AnalyticsLabel.CATEGORY_PREMATCH,
                                adapter.sportLabel,
                                AnalyticsLabel.CATEGORY_LV),
                            AnalyticsLabel.EVENT_CLICKED_MATCH_LINE,
                            AnalyticsLabel.LABEL_OTHER_ODDS)
                    }
                    // The call is skipped when onOtherOddsClick is unset. After the first cast,
                    // third is smart-cast to BulletinItem, so the later reads need no cast.
                    adapter.onOtherOddsClick?.invoke(
                        (third as BulletinItem).id,
                        third.eventTypeId,
                        true,
                        third.isTournamentEvent)
                }
            }
            // Other odds click: first = view holder, second = adapter, third = item
            10 -> {
                // Same flow as kind 9, for the card row holder. Here oddsCountText has to be cast
                // to ObleliaTextView.
                val holder = first as EventRowCardViewHolder
                val binding = holder.binding
                val isSeeAll =
                    (binding.oddsCountText as ObleliaTextView).text ==
                            holder.itemView.context?.getString(2131952082)
                if (!isSeeAll) {
                    val adapter = second as BulletinListAdapter
                    if (adapter.isBulletinView) {
                        AnalyticsEvents.logInfo((binding.oddsCountText as ObleliaTextView).context,
                            listOf(AnalyticsLabel.CATEGORY_LISTING_PAGE,
                                AnalyticsLabel.CATEGORY_BULLETIN,
                                AnalyticsLabel.CATEGORY_PREMATCH,
                                adapter.sportLabel,
                                AnalyticsLabel.CATEGORY_BV),
                            AnalyticsLabel.EVENT_CLICKED_MATCH_LINE,
                            AnalyticsLabel.LABEL_OTHER_ODDS)
                    } else {
                        AnalyticsEvents.logInfo((binding.oddsCountText as ObleliaTextView).context,
                            listOf(AnalyticsLabel.CATEGORY_LISTING_PAGE,
                                AnalyticsLabel.CATEGORY_BULLETIN,
                                AnalyticsLabel.CATEGORY_PREMATCH,
                                adapter.sportLabel,
                                AnalyticsLabel.CATEGORY_LV),
                            AnalyticsLabel.EVENT_CLICKED_MATCH_LINE,
                            AnalyticsLabel.LABEL_OTHER_ODDS)
                    }
                    // Gets the same arguments as kind 9, including the fixed true flag.
                    adapter.onOtherOddsClick?.invoke(
                        (third as BulletinItem).id,
                        third.eventTypeId,
                        true,
                        third.isTournamentEvent)
                }
            }
            // Other odds click: first = view holder, second = adapter, third = item
            11 -> {
                // Runs the same flow as kind 9 for the list row holder, where oddsCountText is
                // used without a cast.
                val holder = first as EventRowListViewHolder
                val binding = holder.binding
                val isSeeAll =
                    binding.oddsCountText.text == holder.itemView.context?.getString(2131952082)
                if (!isSeeAll) {
                    val adapter = second as BulletinListAdapter
                    if (adapter.isBulletinView) {
                        AnalyticsEvents.logInfo(binding.oddsCountText.context,
                            listOf(AnalyticsLabel.CATEGORY_LISTING_PAGE,
                                AnalyticsLabel.CATEGORY_BULLETIN,
                                AnalyticsLabel.CATEGORY_PREMATCH,
                                adapter.sportLabel,
                                AnalyticsLabel.CATEGORY_BV),
                            AnalyticsLabel.EVENT_CLICKED_MATCH_LINE,
                            AnalyticsLabel.LABEL_OTHER_ODDS)
                    } else {
                        AnalyticsEvents.logInfo(binding.oddsCountText.context,
                            listOf(AnalyticsLabel.CATEGORY_LISTING_PAGE,
                                AnalyticsLabel.CATEGORY_BULLETIN,
                                AnalyticsLabel.CATEGORY_PREMATCH,
                                adapter.sportLabel,
                                AnalyticsLabel.CATEGORY_LV),
                            AnalyticsLabel.EVENT_CLICKED_MATCH_LINE,
                            AnalyticsLabel.LABEL_OTHER_ODDS)
                    }
                    // Gets the same arguments as kind 9, including the fixed true flag.
                    adapter.onOtherOddsClick?.invoke(
                        (third as BulletinItem).id,
                        third.eventTypeId,
                        true,
                        third.isTournamentEvent)
                }
            }
            // Send comment: first = item binding, second = feed adapter, third = feed
            12 -> {
                val itemBinding = first as SearchBarBinding
                // The reply text is read before the input is cleared below. Reading it later would
                // always send an empty string.
                val userReply = itemBinding.commentInput.text.toString()
                // Empty or whitespace-only replies are not sent.
                if (!userReply.isBlank()) {
                    ((second as SocialFeedAdapter).fragment as SocialFeedFragment)
                        .sendComment(third as SocialFeed, userReply)
                }
                // The input is cleared whether or not a comment was sent, so a blank reply is
                // simply discarded.
                itemBinding.commentInput.setText("")
            }
            // Send comment: first = item binding, second = feed detail adapter, third = feed
            else -> {
                // Same as kind 12, but the fragment comes from a FeedListAdapter. Any unlisted
                // kind also lands here and expects these casts.
                val itemBinding = first as SearchBarBinding
                val userReply = itemBinding.commentInput.text.toString()
                if (!userReply.isBlank()) {
                    ((second as FeedListAdapter).fragment as SocialFeedFragment)
                        .sendComment(third as SocialFeed, userReply)
                }
                // The input is cleared even when nothing was sent.
                itemBinding.commentInput.setText("")
            }
        }
    }
}

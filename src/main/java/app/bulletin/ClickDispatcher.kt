/*
 * Routes clicks from many list rows through one View.OnClickListener: the integer kind picks a
 * branch in onClick, and each branch casts payload, holder and callback to the types it expects,
 * so a mismatched set fails at runtime with a cast error. A typical branch flips state on a model
 * or adapter, updates an icon or rebinds a row, logs analytics through the ObleliaApplication, and
 * then invokes a callback held by an adapter. The logged event_category string is built by joining
 * AnalyticsLabel titles with " | ", so the order of each category list decides the order of the
 * logged text.
 */
package app.bulletin

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.data.model.socialnew.authors.Author
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedActionHandler
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisEvent
import com.oblelia.oblelia_mobile_android.vo.banner.BannerContent
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import com.oblelia.oblelia_mobile_android.vo.profession.PlayerProfession
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list.GameFilterAdapter
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list.GameFilterEntity
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list.GameFilterViewHolder

import app.analytics.logAnalyticsCustomEvent
import app.bulletin.adapter.BsFixtureListener
import app.bulletin.adapter.BulletinAdapter
import app.bulletin.adapter.BulletinListAdapter
import app.bulletin.adapter.LeagueHeaderViewHolder
import app.bulletin.adapter.LongTermViewHolder
import app.bulletin.adapter.TripleOddsViewHolder
import app.bulletin.adapter.PreEventListAdapter
import app.eventdetail.odds.BulletinLeagueViewHolder
import app.eventdetail.odds.OddMarketItem
import app.eventdetail.odds.OddMarketHeaderViewHolder
import app.eventdetail.odds.OddItem
import app.prefs.PreferencesStore
import app.social.authors.AuthorsFragment
import social.ui.AuthorListAdapter
import analysis.ui.AnalysisAdapter
import analysis.ui.AnalysisViewHolder
import lottery.LotterySelectionItem
import lottery.TicketViewHolder
import lottery.TicketListAdapter

/**
 * Click listener shared by several banner, bulletin, analysis, lottery and social list items.
 * [kind] selects the behaviour; the meaning of [payload], [holder] and [callback] depends on it.
 */
class ClickDispatcher(
    val payload: Any?,
    val holder: Any?,
    val callback: Any?,
    val kind: Int
) : View.OnClickListener {

    /**
     * The branch depends only on kind; v supplies the context only in kinds 0, 1 and 2, while the
     * other branches take their context from the objects they were given.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Requires the application object to be ObleliaApplication; a null context also
                // fails this cast.
                val container = v.context?.applicationContext as ObleliaApplication
                // bindingAdapterPosition is read at click time rather than bind time, so the
                // promotion bundle carries the holder's current position in the adapter.
                val position = (holder as BannerViewHolder).bindingAdapterPosition
                val banner = payload as BannerResponse
                // select_promotion is logged first, so the event is sent before banner.event is
                // dereferenced with !! in the callback line.
                container.logAnalyticsEvent(banner.promotionBundle(position), "select_promotion")
                (callback as BannerAdapter).onBannerEventClick?.invoke(banner.event!!.id, banner.event!!.isLiveEvent)
            }

            // Works like kind 0 for static banners, but the callback receives the link of the
            // first content entry, so contents must hold at least one element or the indexing
            // fails.
            1 -> {
                val container = v.context?.applicationContext as ObleliaApplication
                val position = (holder as StaticViewHolder).bindingAdapterPosition
                val banner = payload as BannerResponse
                container.logAnalyticsEvent(banner.promotionBundle(position), "select_promotion")
                (callback as BannerAdapter).onBannerLinkClick?.invoke((banner.contents[0] as BannerContent).link)
            }

            // Here payload is the view holder and holder is the league model, the reverse of kinds
            // 0 and 1.
            2 -> {
                val league = payload as BulletinLeagueViewHolder
                val bulletinLeague = holder as BulletinLeague
                val leagueAdapter = league.adapter
                // contains followed by remove or add acts as a toggle and relies on BulletinLeague
                // equality, so two leagues that compare equal share one expanded state.
                if (leagueAdapter.expandedLeagues.contains(bulletinLeague)) {
                    leagueAdapter.expandedLeagues.remove(bulletinLeague)
                } else {
                    leagueAdapter.expandedLeagues.add(bulletinLeague)
                }
                // Rebinding happens after the toggle so bindLeague sees the new expanded state;
                // callback is used as the list of OddItem drawn for the league.
                league.bindLeague(bulletinLeague, callback as List<OddItem>, true)
                // Only the second category depends on whether the league is live.
                val predOfInteractv = league.interactive
                val leagueLabel = league.analyticsName
                val middleCategory = if (predOfInteractv)
                    AnalyticsLabel.CATEGORY_LIVE
                else
                    AnalyticsLabel.CATEGORY_PREMATCH
                val context = v.context
                // Joined in this order, event_category reads event detail, then live or prematch,
                // then the league's own label, then other live match.
                val categories = arrayListOf(
                    AnalyticsLabel.CATEGORY_EVENT_DETAIL,
                    middleCategory,
                    leagueLabel,
                    AnalyticsLabel.CATEGORY_OTHER_LIVE_MATCH
                )
                val bundle = Bundle()
                bundle.putString(
                    "event_category",
                    categories.joinToString(" | ") { it.title }
                )
                bundle.putString(
                    "event_action",
                    AnalyticsLabel.ACTION_SHOW_COLLAPSE.title
                )
                // The category uses the view holder's analyticsName, while event_label uses the
                // model's name.
                bundle.putString("event_label", bulletinLeague.name)
                (context.applicationContext as ObleliaApplication).logAnalyticsEvent(bundle, "custom_event")
            }

            // Logging happens only when the header is not enabled and has an analytics name, but
            // the market info callback runs on every click that reaches the final line.
            3 -> {
                val header = payload as OddMarketHeaderViewHolder
                val analyticsName = header.analyticsName
                if (header.enabled.not() && analyticsName != null) {
                    // The context comes from the first element of the header's binding, which must
                    // be an ImageView for this cast to pass.
                    val context = (header.binding.first as ImageView).context
                    val categories = arrayListOf(
                        AnalyticsLabel.CATEGORY_EVENT_DETAIL,
                        AnalyticsLabel.CATEGORY_PREMATCH,
                        analyticsName
                    )
                    val marketItem = callback as OddMarketItem
                    val bundle = Bundle()
                    bundle.putString("event_category", categories.joinToString(" | ") { it.title })
                    bundle.putString("event_action", AnalyticsLabel.EVENT_CLICKED_INFO.title)
                    bundle.putString("event_label", marketItem.displayName)
                    (context.applicationContext as ObleliaApplication).logAnalyticsEvent(bundle, "custom_event")
                }
                // A missing oddGroupDetail or marketInfo is passed on as an empty string rather
                // than skipping the callback.
                header.onMarketInfoButtonClick.invoke((holder as OddItem).oddGroupDetail?.marketInfo ?: "")
            }

            // Looks up the typed text in the profession list by exact, case-sensitive name
            // equality; the first match wins, and with no match, null text or an empty list the
            // callback is not invoked.
            4 -> {
                val text = (payload as AutoCompleteTextView).text?.toString()
                var topic: PlayerProfession? = null

                for (profession in holder as List<PlayerProfession>) {
                    if (profession.name == text) {
                        topic = profession
                        break
                    }
                }
                if (topic != null) {
                    (callback as Function1<PlayerProfession, Unit>).invoke(topic)
                }
            }

            // Copies payload to the clipboard using holder as the Context, shows a short Toast,
            // then dismisses the Dialog passed as callback.
            5 -> {
                val host = payload as String
                val clipboardManager = holder as Context
                AppUtils.copyToClipboard(clipboardManager, host)
                Toast.makeText(
                    clipboardManager,
                    clipboardManager.getString(2131952043),
                    Toast.LENGTH_SHORT
                )
                    .show()
                // The bare cast smart-casts callback to Dialog for the next line; if it fails, the
                // copy and the toast have already happened.
                callback as Dialog
                callback.dismiss()
            }

            // Forwards the Snackbar from holder and the View from callback to the function in
            // payload, in that argument order.
            6 -> {
                val onWallet = payload as Function2<Snackbar, View, Unit>
                val oddMarketItem = holder as Snackbar
                onWallet.invoke(oddMarketItem, callback as View)
            }

            7 -> {
                // For example, with three filter entries and position 1 clicked, the selected
                // flags become false, true, false.
                val gameFilterAdapter = payload as GameFilterAdapter
                // Only the clicked position stays selected.
                gameFilterAdapter.items.forEachIndexed { index, gameFilterEntity ->
                    (gameFilterEntity as GameFilterEntity).selected = index == (callback as GameFilterViewHolder).bindingAdapterPosition
                }

                // onItemClick runs after every entry's selected flag is updated, so the listener
                // sees the new selection.
                gameFilterAdapter.onItemClick.invoke(holder as GameFilterEntity)

                // Every row is rebound because the previously selected row also has to lose its
                // selection; notifying only the clicked row would leave that row stale.
                gameFilterAdapter.notifyDataSetChanged()
            }

            8 -> {
                // A null id returns early with no change; otherwise the converted Int is toggled
                // in selectedIds, so selectedIds holds Int values.
                val tId = (payload as LotterySelectionItem).id ?: return
                val id = tId.toInt()
                val adapter = holder as TicketListAdapter
                val list = adapter.selectedIds
                if (list.contains(id)) {
                    list.remove(id)
                } else {
                    list.add(id)
                }
                // Only the clicked row is rebound, since a single toggle changes one id.
                adapter.notifyItemChanged((callback as TicketViewHolder).bindingAdapterPosition)
            }

            // Returns early when the adapter has no authorActionListener; otherwise it records the
            // selected author before deciding between a follow request and the login sheet.
            9 -> {
                val authorListAdapter = payload as AuthorListAdapter
                val listener2 = authorListAdapter.authorActionListener ?: return
                // The follow state is read from the callback Author, while the id sent with the
                // request comes from the holder Author.
                val isUnfollowing = (callback as Author).followedStatus == FollowState.unFollowing.code
                val author = holder as Author
                val fragment = listener2.target as AuthorsFragment
                val viewModel = fragment.getAuthorsViewModel()
                if (viewModel.authorSelectionPending) {
                    viewModel.authorSelectionPending = false
                }
                viewModel.selectedAuthor = author
                // With a stored user id the follow request is sent; otherwise the login sheet
                // opens only if the activity is a BaseActivity, and with any other activity or
                // none nothing visible happens.
                if ((fragment.sharedPref() as PreferencesStore).hasUserId()) {
                    val followViewModel = fragment.getFollowViewModel()
                    // A null author id is sent as an empty string.
                    followViewModel.followPlayer(
                        author.id ?: "",
                        isUnfollowing,
                        SocialFeedActionHandler(fragment, author, followViewModel, 2)
                    )
                } else {
                    (fragment.activity as? BaseActivity<*>)?.showLoginSheet()
                }
            }

            // One tap logs two events, a clicked-match-line event and then an opened-detail
            // custom_event whose label is the league name, before the adapter listener receives
            // the event id and the event.
            10 -> {
                val analysisView = (payload as AnalysisViewHolder).analysisView
                analysisView.context.logAnalyticsCustomEvent(
                    arrayListOf(AnalyticsLabel.CATEGORY_LISTING_PAGE, AnalyticsLabel.CATEGORY_OBLELIA_ANALYSIS),
                    AnalyticsLabel.EVENT_CLICKED_MATCH_LINE,
                    AnalyticsLabel.LABEL_TEAMS_AREA
                )
                val context = analysisView.context
                val categories = arrayListOf(AnalyticsLabel.CATEGORY_LISTING_PAGE, AnalyticsLabel.CATEGORY_OBLELIA_ANALYSIS)
                val event = holder as AnalysisEvent
                val bundle = Bundle()
                bundle.putString("event_category", categories.joinToString(" | ") { it.title })
                bundle.putString("event_action", AnalyticsLabel.EVENT_OPENED_DETAIL.title)
                bundle.putString("event_label", event.league.name)
                (context.applicationContext as ObleliaApplication).logAnalyticsEvent(bundle, "custom_event")
                (callback as AnalysisAdapter).listener.invoke(event.id, event)
            }

            // Flips isFavorite, swaps the icon on binding.thirdEvent to match the new state, then
            // reports the item id and new state; the second argument is always false in this
            // branch.
            11 -> {
                val item = payload as BulletinItem
                val favorite = item.isFavorite
                val binding = (holder as TripleOddsViewHolder).binding
                // For example, an item with isFavorite false becomes true and shows the first
                // icon, and a second tap sets it back to false and shows the other.
                if (!favorite) {
                    item.isFavorite = true
                    (binding.thirdEvent as ImageView).setImageResource(2131231487)
                } else {
                    item.isFavorite = false
                    (binding.thirdEvent as ImageView).setImageResource(2131231483)
                }

                (callback as BulletinAdapter).onFavoriteClickListener?.invoke(
                    item.id, false, item.isFavorite
                )
            }

            // isExpanded is flipped first, so both the animation and onLeagueExpandClick receive
            // the new state.
            12 -> {
                val league = payload as BulletinLeague
                league.isExpanded = !league.isExpanded
                val leagueHolder = holder as LeagueHeaderViewHolder
                val expandIcon = leagueHolder.binding.expandIcon as ImageView
                val expanded = league.isExpanded
                val adapter = callback as PreEventListAdapter
                // The animation is picked from the new state, so tapping a collapsed league passes
                // true.
                expandIcon.startAnimation(PreEventListAdapter.expandAnimation(expanded))
                // The callback is nullable; without it only the icon animates and the model flag
                // changes.
                adapter.onLeagueExpandClick?.invoke(league.groupId, leagueHolder.bindingAdapterPosition, league.isExpanded)
            }

            // Same toggle pattern as kind 11, applied to BulletinLeague.isFavourite and
            // binding.eventListId, reporting the league id, new flag and headerType through
            // favouriteToggle.
            13 -> {
                val league = payload as BulletinLeague
                val favourite = league.isFavourite
                val binding = (holder as BsFixtureListener).binding
                if (!favourite) {
                    league.isFavourite = true
                    (binding.eventListId as ImageView).setImageResource(2131231487)
                } else {
                    league.isFavourite = false
                    (binding.eventListId as ImageView).setImageResource(2131231483)
                }

                (callback as PreEventListAdapter).favouriteToggle?.invoke(
                    league.id,
                    league.isFavourite,
                    league.headerType
                )
            }

            // The icon is looked up by R.id.iv_favorite in itemView on each click instead of
            // through a binding, so the row layout must contain that id.
            14 -> {
                val item = payload as BulletinItem
                val favorite = item.isFavorite
                val viewHolder = holder as RecyclerView.ViewHolder
                if (!favorite) {
                    item.isFavorite = true
                    viewHolder.itemView.findViewById<ImageView>(R.id.iv_favorite)
                        .setImageResource(2131231487)
                } else {
                    item.isFavorite = false
                    viewHolder.itemView.findViewById<ImageView>(R.id.iv_favorite)
                        .setImageResource(2131231483)
                }

                (callback as BulletinListAdapter).marketsRef?.invoke(
                    item.id, item.isFavorite
                )
            }

            else -> {
                // Any kind not matched above lands here, so an unexpected kind value is handled as
                // this favorite click and its casts decide whether it works.
                val adapter = payload as BulletinListAdapter
                val binding = (holder as LongTermViewHolder).binding
                // isBulletinView only selects the last category, CATEGORY_BV or CATEGORY_LV; the
                // action and label are the same in both calls.
                if (adapter.isBulletinView) {
                    (binding.statusText as ObleliaTextView).context.logAnalyticsCustomEvent(
                        arrayListOf(
                            AnalyticsLabel.CATEGORY_LISTING_PAGE,
                            AnalyticsLabel.CATEGORY_BULLETIN,
                            AnalyticsLabel.CATEGORY_PREMATCH,
                            adapter.analyticsName,
                            AnalyticsLabel.CATEGORY_BV
                        ),
                        AnalyticsLabel.EVENT_CLICKED_MATCH_LINE, AnalyticsLabel.LABEL_FAVORITE_MATCH
                    )
                } else {
                    (binding.statusText as ObleliaTextView).context.logAnalyticsCustomEvent(
                        arrayListOf(
                            AnalyticsLabel.CATEGORY_LISTING_PAGE,
                            AnalyticsLabel.CATEGORY_BULLETIN,
                            AnalyticsLabel.CATEGORY_PREMATCH,
                            adapter.analyticsName,
                            AnalyticsLabel.CATEGORY_LV
                        ),
                        AnalyticsLabel.EVENT_CLICKED_MATCH_LINE, AnalyticsLabel.LABEL_FAVORITE_MATCH
                    )
                }
                // Unlike kinds 11 and 14, the item comes from callback and the adapter from
                // payload.
                val item = callback as BulletinItem
                if (!item.isFavorite) {
                    item.isFavorite = true
                    (binding.favoriteIcon as ImageView).setImageResource(2131231487)
                } else {
                    item.isFavorite = false
                    (binding.favoriteIcon as ImageView).setImageResource(2131231483)
                }

                // marketsRef is nullable, so with no listener set the favorite changes only on the
                // item and its icon.
                adapter.marketsRef?.invoke(
                    item.id, item.isFavorite
                )
            }
        }
    }
}

/*
 * Adapts two-argument callbacks into function objects whose kind picks the receiver type and the
 * handler. Kind 0 expands or collapses a market group by splicing its children into a
 * MarketGroupAdapter's marketItems, and keeps collapsedGroupNames in step so that a listed name
 * means its children are absent. Kinds 1 and 2 and the else branch post a FavoriteModel to the
 * receiver view model's add or remove value for an event id. Kind 3 logs an analytics event and
 * opens the odd-change dialog. As with the three-argument form, the receiver and the arguments
 * must match the kind, or a cast throws.
 */
package app.eventdetail.odds

import android.os.Bundle
import androidx.core.os.bundleOf
import app.favorite.search.LiveResultsFragment
import app.oddchange.OddChangeDialogFragment
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.LiveBulletinFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment2
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The constructor metadata goes to FunctionReferenceImpl unchanged; kind alone selects the branch
 * in invoke.
 */
class ToggleAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val r = receiver
        when (kind) {

            0 -> {
                // Expands a collapsed group by inserting its children, otherwise removes them again.
                val group = p1 as OddGroupItem
                val position = (p2 as Number).toInt()
                r as MarketGroupAdapter
                val collapsed = r.collapsedGroupNames
                val isContain = collapsed.contains(group.groupName)
                // The children sit right after the group header: a group at position 3 with 2
                // children covers range 4..5, and expanding inserts them at 4 and reports 2 items
                // inserted from 4.
                val range = IntRange(position + 1, position + group.children.size)

                if (isContain){
                    r.marketItems.addAll(position + 1, group.children)
                    r.notifyItemRangeInserted(position + 1, group.children.size)
                    collapsed.remove(group.groupName)
                }else {
                    if ((r.marketItems.getOrNull(position + 1) != null
                                || r.marketItems.getOrNull(range.last - 1) != null)
                        && r.marketItems.size > range.last
                    ){
                        val children = r.marketItems
                        // Removal runs from the last index down, so each removeAt leaves the
                        // indexes still to be removed unchanged; going upward would shift them and
                        // drop the wrong items.
                        for (i in range.last downTo position + 1)
                            children.removeAt(i)
                        r.notifyItemRangeRemoved(
                            range.first,
                            group.children.size
                        )
                        // The name is recorded only when the children were actually removed, so a
                        // failed check leaves the group counted as expanded.
                        collapsed.add(group.groupName)
                    }

                }


            }

            1 -> {
                val eventId = (p1 as Number).toInt()
                val isAdd = p2 as Boolean
                // The event id becomes the favourite's id string, paired with the stored player
                // key.
                r as BulletinListFragment
                val favorite =
                    FavoriteModel(
                        r.sharedPref.playerKey.orEmpty(),
                        eventId.toString()
                    )
                // The fragment is told about the toggle before the add or remove is posted, so its
                // handler runs before any observer of the view model values.
                r.onFavoriteToggled()
                    if (isAdd) {
                        r.viewModel.addFavorite.value = favorite
                    } else {
                        r.viewModel.removeFavorite.value = favorite
                    }
            }

            2 -> {
                val eventId = (p1 as Number).toInt()
                val isAdd = p2 as Boolean
                // Same favourite toggle as kind 1, but this fragment gets no onFavoriteToggled
                // call.
                r as LiveBulletinFragment
                val favorite =
                    FavoriteModel(
                        r.sharedPref.playerKey.orEmpty(),
                        eventId.toString()
                    )
                    if (isAdd)
                        r.viewModel.addFavorite.value = favorite
                    else
                        r.viewModel.removeFavorite.value = favorite
            }

            3 -> {
                val marketId = (p1 as Number).toInt()
                val label = p2 as String
                r as EventDetailFragment2
                val eventId = r.viewModel.eventId.value
                // With no event id yet, nothing is logged and no dialog opens.
                if (eventId != null) {
                    val context = r.requireContext()
                    val categories = arrayListOf(
                        AnalyticsLabel.CATEGORY_EVENT_DETAIL,
                        AnalyticsLabel.LABEL_FOOTBALL,
                        AnalyticsLabel.CATEGORY_PRE_MATCH
                    )
                    val action = AnalyticsLabel.EVENT_CLICKED_CHANGE_ODDS
                    val bundle = Bundle()
                    val builder = StringBuilder()
                    // The category titles are joined with " | " and no trailing separator, so
                    // three titles A, B and C give "A | B | C".
                    categories.forEachIndexed { index, category ->
                        builder.append(category.title)
                        if (index != categories.lastIndex) {
                            builder.append(" | ")
                        }
                    }
                    bundle.putString("event_category", builder.toString())
                    bundle.putString("event_action", action.title)
                    (androidx.fragment.app.OutlinedHelpers.putStringAndGetApplication(
                        context,
                        "event_label",
                        label,
                        "null cannot be cast to non-null type com.oblelia.oblelia_mobile_android.ObleliaApplication",
                        bundle
                    ) as ObleliaApplication).logAnalyticsEvent(bundle, "custom_event")

                    // The dialog gets the market and event ids through its arguments bundle, and
                    // it is shown on the child fragment manager, so its lifetime is bound to this
                    // fragment.
                    val dialog = OddChangeDialogFragment()
                    dialog.arguments = bundleOf(
                        "ARG_SG_MARKET_ID" to marketId,
                        "ARG_EVENT_ID" to eventId
                    )
                    dialog.show(r.childFragmentManager, "OddChangeDialogFragment")
                }

            }

            else -> {
                // Here the view model, not the fragment, provides the shared preferences used for
                // the player key.
                val eventId = (p1 as Number).toInt()
                val isAdd = p2 as Boolean
                r as LiveResultsFragment
                val viewModel = r.viewModel
                val isFavorite =
                    FavoriteModel(
                        viewModel.sharedPref.playerKey.orEmpty(),
                        eventId.toString()
                    )
                // Only adding a favourite sends the toggle analytics event; removal posts the
                // value alone.
                if (isAdd) {
                    viewModel.addFavorite.value = isFavorite
                    val categoryLabels = arrayListOf(
                        AnalyticsLabel.CATEGORY_LISTING_PAGE,
                        AnalyticsLabel.CATEGORY_LIVE_RESULTS
                    )
                    viewModel.analytics.sendEvent(
                        categoryLabels,
                        AnalyticsLabel.EVENT_TOGGLE,
                        AnalyticsLabel.LABEL_FAVORITE_MATCH
                    )
                } else
                    viewModel.removeFavorite.value = isFavorite
            }

        }

        // Each path that does not throw reaches this return, so every kind yields Unit.
        return Unit
    }



}

/** The stored player key, as the favourite toggles read it. */
private val app.prefs.SharedPrefs.playerKey: String? get() = getPlayerKey()

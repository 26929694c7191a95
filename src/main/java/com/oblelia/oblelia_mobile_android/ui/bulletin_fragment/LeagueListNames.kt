package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.binding.EmptyListBinding
import app.bulletin.adapter.PreEventListAdapter
import app.bulletin5.BulletinViewModel
import app.bulletin5.PreEventBulletinViewModel
import com.oblelia.data.model.bulletin.BulletinLeague
import stickyheader.BulletinItemDecoration
import android.view.View
import app.extensions.applyPadding
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType

/**
 * The league list's adapter: a star toggles the league's favourite, a row opens its events
 * (BulletinFragmentLambda kind 4); rows are labelled with the shown type.
 */
fun BulletinEventTypeListAdapter(fragment: LeagueListFragment): PreEventListAdapter = PreEventListAdapter(
    ArrayList(),
    FavouriteToggleAction(fragment),
    FavouriteToggleAction(fragment),
    BulletinFragmentLambda(fragment, 4),
    fragment.bulletinViewModel.getAnalyticsName(),
)

// The adapter under the names the league list and its callbacks use.
fun PreEventListAdapter.registerListener(observer: RecyclerView.AdapterDataObserver) = registerAdapterDataObserver(observer)
fun PreEventListAdapter.unregisterListener(observer: RecyclerView.AdapterDataObserver) = unregisterAdapterDataObserver(observer)
fun PreEventListAdapter.refreshItems() = notifyDataSetChanged()
fun PreEventListAdapter.notifyAdapterChanged() = notifyDataSetChanged()
fun PreEventListAdapter.notifyDataChanged() = notifyDataSetChanged()
fun PreEventListAdapter.getItems(): ArrayList<BulletinLeague> = items
/** The name of the favourites section's placeholder row. */
fun PreEventListAdapter.getEmptyTag(): String = "EMPTY_ITEM"
/** The favourite leagues arrived (BulletinFragmentLambda kind 5 wires the list's sources). */
fun PreEventListAdapter.submitLeagues(favourites: Any?) = BulletinFragmentLambda(fragmentAction.fragment, 5).invoke(favourites)
/** The sticky headers under the name the league list resets them by. */
fun BulletinItemDecoration.notifyDataChanged() = invalidateHeaders()

val EmptyListBinding.leaguesList: RecyclerView get() = listView
/** A country group's name (header rows carry it as their country). */
val BulletinLeague.country: String get() = countryName

/** A header or placeholder row; such rows have no dates. */
fun BulletinLeague(
    name: String, countryName: String, countryCode: String, id: Int, groupId: Int, priority: Int, code: String,
    count: Int, isPopular: Int, dateData: List<Nothing>, subLeagueIds: List<String>?, isSubLeague: Boolean, headerType: Int,
): BulletinLeague = BulletinLeague(
    name, countryName, countryCode, id, groupId, priority, code, count, isPopular, emptyMap(), subLeagueIds,
    isSubLeague, headerType = headerType,
)

// The league list's view models under the names its callbacks read.
fun LeagueListFragment.getBulletinViewModel(): PreEventBulletinViewModel = bulletinViewModel
fun LeagueListFragment.getFilterViewModel(): BulletinViewModel = listingViewModel
fun LeagueListFragment.getEventTypeViewModel(): PreEventListAdapter = eventTypeViewModel
fun LeagueListFragment.getAdapter(): BulletinItemDecoration = adapter

/** Watches the league list's adapter: a whole-list change redraws the sticky headers. */
class BulletinAdapterListener(private val fragment: LeagueListFragment) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        fragment.binding.listView.invalidateItemDecorations()
    }
}

/** kind 0: the league list's data (BulletinObserver); any other kind: its loading state. */
@Suppress("UNCHECKED_CAST")
fun <T> BulletinObserver(fragment: LeagueListFragment, kind: Int): Observer<T> = when (kind) {
    0 -> BulletinObserver(fragment) as Observer<T>
    else -> Observer<T> { if (it == true) fragment.showLoading() else fragment.hideLoading() }
}

/** The list keeps clear of the system bar at [edges]. */
fun View.applyPadding(edges: InsetEdge) = applyPadding(*arrayOf(edges))

fun BulletinEventType.getEventTypeId(): Int = eventTypeId

/** A favourite league belongs to the player (FavouriteLeagueModel's playerKey). */
fun app.prefs.SharedPrefs.getUserId(): String? = getPlayerKey()

package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.content.Context
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import app.belrabex.adapter.MultiLayoutAdapter
import app.bulletin.adapter.BulletinAdapter
import app.bulletin.adapter.FilterGroupAdapter
import app.bulletin5.LiveBulletinViewModel
import app.bulletin5.MatchSortOrder
import app.jalvedor.JalveDorViewModel
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.bulletin.FilterGroupNew
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import databinding.FragmentBulletinBinding

/**
 * The live list's adapter: a row tap opens the event, the star toggles the favourite, an odd goes
 * to the bet slip.
 */
fun BulletinAdapter(fragment: LiveBulletinFragment): BulletinAdapter = BulletinAdapter(
    ArrayList(),
    BulletinFavoriteTracker(fragment, 1),
    BulletinFavoriteTracker(fragment, 0),
    BulletinJalveDorAction(fragment, 0),
)

/** The shown (live) rows and the next events' section under the page's names. */
val BulletinAdapter.currentItems: ArrayList<BulletinItem> get() = liveItems
val BulletinAdapter.sectionItems: MutableList<BulletinItem> get() = upcomingItems
fun BulletinAdapter.eventItems(): List<BulletinItem> = allItems

/** Replaces the shown rows, their odds built for the market spinner's group and their markets named from the bulletin, as updateData does. */
fun BulletinAdapter.submitItems(items: List<Any?>) {
    (onMarketClickListener.fragment as? LiveBulletinFragment)?.let { page ->
        page.selectedMarketGroup?.let { filterGroup = it }
        page.getLiveBulletinViewModel().bulletinResult.value?.data?.marketData?.let { marketData = it }
    }
    liveItems.clear()
    liveItems.addAll(items.filterIsInstance<BulletinItem>())
    filterGroup?.let { fg -> liveItems.forEach { it.populateOdds(it.marketList, fg) } }
    notifyDataSetChanged()
}

/** The market spinner starts empty; its groups come with the type's selection. */
@Suppress("UNCHECKED_CAST")
fun FilterGroupAdapter(context: Context, resource: Int, objects: ArrayList<Any>, mode: Int): FilterGroupAdapter =
    FilterGroupAdapter(context, resource, objects as List<FilterGroupNew>, mode)

var FilterGroupAdapter.spinnerSelectedItemPosition: Int
    get() = boldPosition
    set(value) { boldPosition = value }

fun MultiLayoutAdapter(context: Context, resourceId: Int, list: List<Any>, viewType: Int): MultiLayoutAdapter =
    MultiLayoutAdapter(context, resourceId, list.toMutableList(), viewType)

// The spinners' listener (BulletinSpinnerListener2) reads the page under these names.
fun LiveBulletinFragment.getLiveBulletinViewModel(): LiveBulletinViewModel = bulletinViewModel2
fun LiveBulletinFragment.getSelectedFilterGroup(): FilterGroupNew? = selectedMarketGroup
fun LiveBulletinFragment.getBulletinAdapter(): BulletinAdapter = bulletinAdapter
// The odd tap (BulletinJalveDorAction kind 0) reads the shown type, the slip and the list's events.
fun LiveBulletinFragment.getDashboardViewModel(): LiveBulletinViewModel = bulletinViewModel2
fun LiveBulletinFragment.getBulletinViewModel(): LiveBulletinViewModel = bulletinViewModel2
fun LiveBulletinFragment.getJalveDorViewModel(): JalveDorViewModel = jalveDorViewModel
/** The spinners' rows: the result's events that filterItemsByEventType shows (the shown type's, not started), in the order spinner's order. */
fun LiveBulletinFragment.getFilteredItems(result: Resource<BulletinResponse>): List<BulletinItem> =
    buildFilteredItems(result).filterIsInstance<BulletinItem>()
        .filter { !CommonHelpers.hasStarted(it) && (bulletinViewModel2.stateCode == -1 || it.eventTypeId == bulletinViewModel2.stateCode) }
val FragmentBulletinBinding.marketSpinner: AppCompatSpinner get() = spinnerMarket
val FragmentBulletinBinding.orderSpinner: AppCompatSpinner get() = spinnerOrder
val FragmentBulletinBinding.itemList: RecyclerView get() = eventList

/** The order spinner's entry (an ArrayAdapter<Any> item) as the list's order. */
fun BulletinAdapter.updateData(newData: List<BulletinItem>, marketData: Map<String, BulletinMarketData>, fg: FilterGroupNew?, orderType: Any) =
    updateData(newData, marketData, fg, orderType as MatchSortOrder)

/** A match line's tap (BulletinEventClickReference kind 1) reads the shown type's analytics name here. */
val LiveBulletinFragment.eventAdapter: app.bulletin5.BulletinViewModel get() = bulletinViewModel
val app.bulletin5.BulletinViewModel.analyticsName get() = getAnalyticsName()

package app.eventdetail.odds

import com.oblelia.oblelia_mobile_android.vo.event_detail.OddGroupDetail

/**
 * A row of the event detail's odds list: a market group's header, a market, its odds, or a note.
 * [oddGroup] is the group the row belongs to (null for rows outside any group).
 */
abstract class OddItem(val oddGroup: OddGroupDetail?) {
    /** The same group, under the name the market rows read it. */
    val oddGroupDetail: OddGroupDetail? get() = oddGroup

    /** The group of a row that has one. */
    val group: OddGroupDetail get() = oddGroup!!
}

/** The odds adapters' name for a row. */
typealias AdapterItem = OddItem

/** A group header row, as the market-group adapter names it. */
typealias MarketGroupTitleItem = OddGroupItem

/** A line of text between rows (a caption or a note). */
class TextItem(oddGroup: OddGroupDetail?) : OddItem(oddGroup) {
    var text: CharSequence = ""
}

/** The sub-group caption row of the market-group adapter. */
typealias MarketGroupItem = TextItem

/** The row shown while a list has nothing else (empty_recycler_view). */
class EmptyItem(oddGroup: OddGroupDetail?) : OddItem(oddGroup)

/** The market list's name for its empty row. */
typealias PlaceholderItem = EmptyItem

/** The odds list's tab bar, its first row: the market groups offered as tabs. */
class OddsBundle(initial: List<OddGroupDetail>? = null) : OddItem(null) {
    var items: List<OddGroupDetail> = initial ?: emptyList()

    /** The same tabs, under the name the tab holder reads. */
    var tabs: List<OddGroupDetail>
        get() = items
        set(value) {
            items = value
        }

    /** The same tabs, under the tab holder's name. */
    val oddGroups: List<OddGroupDetail> get() = items
}

/** The market-group adapter's name for its tab bar. */
typealias BestsObserverLambda = OddsBundle

/** The market list's name for its first row, the tab bar. */
typealias CouponItem = OddsBundle

/** The tab holder's name for the tab bar. */
typealias TabBarItem = OddsBundle

/** A league row's tap on one of its events. */
typealias BulletinItemListener = (com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem) -> Unit

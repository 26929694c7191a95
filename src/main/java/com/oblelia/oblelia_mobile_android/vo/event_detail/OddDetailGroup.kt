/*
 * Fills trees of OddGroupDetail with bulletin markets and flattens them into rows for the odds
 * list. completeMarkets walks each tree, gives every group the markets whose type matches its
 * sgMarketId, copies name and priority from the matching market data, sorts them, fills special
 * names and stores the active odd count. toOddItemList then reads those markets and names to build
 * group, market and odd rows, so it should run after completion. Several extensions also have a
 * plain call form under a JvmName.
 */
package com.oblelia.oblelia_mobile_android.vo.event_detail

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import app.extensions.FontUtils.orZero
import app.eventdetail.odds.MarketOddItem
import app.eventdetail.odds.OddGroupItem
import app.eventdetail.odds.OddItem
import app.eventdetail.odds.OddMarketItem

/**
 * A null markets list counts as no change.
 */
fun OddGroupDetail.hasMarketOddChange(): Boolean = markets.orEmpty().any { it.hasOddChange }

/** The same check in call form, as the odd market items call it. */
@JvmName("hasMarketOddChangeOf")
fun hasMarketOddChange(group: OddGroupDetail): Boolean = group.hasMarketOddChange()

/**
 * Reads mbc from the first market only; null or empty markets give 0.
 */
val OddGroupDetail.mbc: Int
    get() = if (markets.isNullOrEmpty()) 0 else markets!!.first().mbc

/** The same value in the call form the odds header uses. */
@JvmName("mbcOf")
fun getMbc(group: OddGroupDetail): Int = group.mbc

/**
 * Checks this group's markets, then each direct child's, and recurses only into children that have
 * their own child list; a null child list gives false.
 */
fun OddGroupDetail.hasMarketInAnyChildren(): Boolean {
    if (hasMarket(this)) {
        return true
    }

    val children: List<OddGroupDetail> = child ?: return false
    for (child in children) {
        if (hasMarket(child)) return true
        if (child.child != null && child.hasMarketInAnyChildren()) return true
    }

    return false
}

/**
 * Only top-level groups and their direct children make rows: grandchildren's markets can let a
 * group in but add no rows of their own.
 */
fun Collection<OddGroupDetail>.toOddItemList(): List<OddItem> {
    val items: MutableList<OddItem> = ArrayList<OddItem>()
    for (group in this) {
        if (group.hasMarketInAnyChildren().not()) continue

        val gi = OddGroupItem(group)
        items.add(gi)
        val children = ArrayList<OddItem>()

        group.child?.also {
            for (market in it) {
                if (hasMarket(market).not()) continue
                val fi = market.name.let { name -> OddMarketItem(market, name) }
                items.add(fi)
                children.add(fi)
                // For example, 3 markets give true and 1 market gives false.
                val isMarketSpecialOdd = (market.markets?.size ?: 0) > 1
                fi.completeMarketName()

                for (odd in market.markets.orEmpty()) {
                    val tri = MarketOddItem(market, odd, isMarketSpecialOdd)
                    items.add(tri)
                    children.add(tri)
                }
            }
        }
        // Holds the same market and odd rows, in the same order, that were added flat to items
        // after this group's row.
        gi.children = children
    }

    return items
}

/**
 * Replaces {0}, {1}… in the names with the "|"-separated parts of the special odds value, writing
 * the results back into the detail and its markets. Example: "1.5|2" turns "Over {0}" into "Over
 * 1.5". With zero or several markets the value is "", so only {0} is removed.
 */
private fun OddMarketItem.completeMarketName() {
    val market = detail

    val oddCount = market.markets?.size.orZero()
    val specialOddValue: String? = if (oddCount == 1) {
        market.markets?.first()?.specialOddsValue
    } else {
        ""
    }

    // Only a single market whose specialOddsValue is null leaves every name untouched.
    specialOddValue ?: return

    val specialOdd = market.markets?.lastOrNull()
    var displayName = specialOdd?.name
    var marketName = market.marketName.orEmpty()
    var marketDisplayName = market.name

    specialOddValue.split("|").forEachIndexed { index, value ->
        displayName = displayName?.replace("{$index}", value, false)

        marketName = marketName.replace("{$index}", value, false)
        marketDisplayName = marketDisplayName.replace("{$index}", value, false)
    }

    this.displayName = displayName.orEmpty()
    market.marketName = marketName
    market.name = marketDisplayName
}

private fun hasMarket(group: OddGroupDetail): Boolean {
    return group.markets.isNullOrEmpty().not()
}

/**
 * Counts Active odds over the markets; children are summed only when markets is null, so an empty
 * list from clearMarkets stops the descent.
 */
private fun OddGroupDetail.activeOddSize(): Int {
    var oddSize = 0
    if (markets != null) {
        markets?.forEach {
            oddSize += it.odds.count { o -> o.state == BulletinOddState.Active }
        }
    } else if (child != null) {
        child.forEach {
            oddSize += it.activeOddSize()
        }
    }

    return oddSize
}

/**
 * Reads the stored activeOddCount of direct children, so completeMarkets must have set it first.
 */
fun OddGroupDetail.sumChildrenOddSize(): Int {
    return child?.sumOf { it.activeOddCount } ?: 0
}

/** The same total in call form, as the odd group holders call it. */
@JvmName("sumChildrenOddSizeOf")
fun sumChildrenOddSize(group: OddGroupDetail): Int = group.sumChildrenOddSize()

/**
 * An empty list rather than null, so hasMarket is false and activeOddSize does not descend into
 * children.
 */
private fun OddGroupDetail.clearMarkets() {
    markets = emptyList()
    activeOddCount = 0
}

/**
 * Mutates the shared BulletinMarket objects from nameList, so two groups with the same sgMarketId
 * share and overwrite the same instances.
 */
private fun OddGroupDetail.completeMarkets(
    nameList: List<BulletinMarket>,
    marketList: Map<String, BulletinMarketData>
) {
    if (sgMarketId == null) {
        clearMarkets()
    } else {
        // Map keys are the id as text, e.g. 42 looks up "42".
        val marketData: BulletinMarketData? = marketList.get(sgMarketId.toString())
        if (marketData == null) {
            clearMarkets()
        } else {
            val filteredMarkets: MutableList<BulletinMarket> = ArrayList<BulletinMarket>()
            for (market in nameList) {
                if (market.marketType != this.sgMarketId) continue
                filteredMarkets.add(market)
            }

            for (market in filteredMarkets) {
                market.name = marketData.name
                market.priority = marketData.priority
                market.odds = market.odds.sortedBy { it.outComeNo }
            }

            markets = filteredMarkets
            // Sorting happens after priority has been copied from the market data.
            markets = markets?.sortedBy { it.priority }

            completeSpecialMarketNames(marketData)

            activeOddCount = activeOddSize()
        }
    }
}

private fun OddGroupDetail.completeSpecialMarketNames(bulletinMarketData: BulletinMarketData) {
    markets?.forEach { market ->
        // A market with a single odd is padded with a blocked placeholder odd
        if (market.odds.size == 1) {
            val list = market.odds.toMutableList()
            // The padding makes the size 2, so the motor sports check below also applies to these
            // markets.
            list.add(BulletinMarketOdd.inactive(name = "").copy(state = BulletinOddState.Blocked))
            market.odds = list
        }
        // This specialValueName can be replaced by the shortName rules below.
        if (market.odds.size > 1 && sgId == BulletinEventType.motor_sports.eventTypeId) {
            market.specialValueName = bulletinMarketData.name
            market.odds = market.odds.sortedBy { it.name }
        }

        if (market.specialOddsValue.isNullOrEmpty()
                .not() && shortName.isNullOrEmpty().not()
        ) {
            // Example: shortName "Handicap {0}" with value "1|0" gives "Handicap 1"; without a
            // placeholder, "Total" with "2.5" gives "Total 2.5".
            if (shortName?.contains("{0}") == true) {
                val specialValues = market.specialOddsValue?.split("|")
                var specialName = shortName
                var marketName = bulletinMarketData.name

                specialValues?.forEachIndexed { index, value ->
                    specialName = specialName?.replace("{${index}}", value, ignoreCase = false)
                    marketName = marketName.replace("{${index}}", value, ignoreCase = false)
                }

                market.specialValueName = specialName.orEmpty()
                market.name = marketName
            } else {
                market.specialValueName = "$shortName ${market.specialOddsValue}"
            }
        }
    }
}

fun Collection<OddGroupDetail>.completeMarkets(
    markets: List<BulletinMarket>,
    marketData: Map<String, BulletinMarketData>
) {
    forEach { group ->
        group.deepCompleteMarkets(markets, marketData)
    }
}

/**
 * Groups that have children are completed themselves as well as through their children.
 */
private fun OddGroupDetail.deepCompleteMarkets(
    nameList: List<BulletinMarket>,
    marketList: Map<String, BulletinMarketData>
) {
    completeMarkets(nameList, marketList)

    child?.forEach { child ->
        if (child.child.isNullOrEmpty()) {
            child.completeMarkets(nameList, marketList)
        } else {
            child.deepCompleteMarkets(nameList, marketList)
        }
    }
}

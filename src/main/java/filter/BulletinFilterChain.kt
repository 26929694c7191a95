/*
 * Combines bulletin filters into one filtered copy of a source bulletin. Filters run in the order
 * they were added. Consecutive filters of the same type form a group whose matches are pooled, and
 * single, double and triple match filters count as one group. When the type changes, dump() turns
 * the pooled items into result, and the next group filters that result, so separate groups narrow
 * each other. setSource or update must come before a build, because with no source nothing is
 * collected.
 */
package filter

import com.oblelia.oblelia_mobile_android.ui.event_details_v2.SortComparator
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse

class BulletinFilterChain {
    /**
     * Insertion order decides the grouping; the list is public, so direct edits skip the result
     * reset that add and removeFilter do.
     */
    val filters: MutableList<BulletinFilter> = mutableListOf()
    /**
     * The unfiltered bulletin; every dump starts from a copy of it.
     */
    private var source: BulletinResponse? = null
    /**
     * Output of the last dump; while building, a non-null value means a group was already flushed,
     * and later filters read from it.
     */
    var result: BulletinResponse? = null
    /**
     * Items pooled for the current group; an item matched by two filters of one group is added
     * twice.
     */
    private val tempItems = mutableListOf<BulletinItem>()
    /**
     * Type of the group being collected; null before the first filter.
     */
    private var currentFilter: FilterType? = null

    /** Adds [filter] (the cached result is dropped); returns the chain for build(). */
    fun add(filter: BulletinFilter): BulletinFilterChain {
        result = null
        filters.add(filter)
        return this
    }

    /** The collected events and the current group, under the names the view models reset. */
    val buffer: MutableList<BulletinItem> get() = tempItems
    var currentType: FilterType?
        get() = currentFilter
        set(value) { currentFilter = value }

    /**
     * Recomputes on every read. Example with [Date d1, Date d2, League 5]: both date filters run
     * on source and their matches pile up. League differs, so dump makes result hold those items
     * sorted. League 5 then filters that result, and the final dump leaves only d1-or-d2 events of
     * league 5.
     */
    val bulletinResponse: BulletinResponse?
        get() {
            tempItems.clear()
            currentFilter = null
            for (filter in filters) {
                // The first filter opens the first group and reads from source.
                if (currentFilter == null) {
                    currentFilter = filter.getType()
                    if(source!=null) {
                        tempItems.addAll(filter.apply(source!!).events)
                    }
                    continue
                }
                when {
                    // Same type as the group: another alternative, applied to result if a group
                    // was flushed, else to source.
                    currentFilter === filter.getType() -> {
                        if(result==null){
                            if(source!=null){
                                tempItems.addAll(filter.apply(source!!).events)
                            }
                        } else {
                            tempItems.addAll(filter.apply(result!!).events)
                        }
                    }
                    // Match filters of different counts share one group, so Single then Double
                    // keeps events with either value.
                    currentFilter === FilterType.DoubleMatch || currentFilter === FilterType.SingleMatch || currentFilter === FilterType.TripleMatch -> {
                        if (filter.getType() === FilterType.DoubleMatch || filter.getType() === FilterType.SingleMatch || filter.getType() === FilterType.TripleMatch) {
                            if(result==null){
                                if(source!=null){
                                    tempItems.addAll(filter.apply(source!!).events)
                                }
                            } else {
                                tempItems.addAll(filter.apply(result!!).events)
                            }
                        } else {
                            // A non-match type ends the match group: flush it, then filter the
                            // flushed result.
                            dump()
                            result?.let { tempItems.addAll(filter.apply(it).events) }
                        }
                    }
                    else -> {
                        // Any other type change flushes the group; with no source, result stays
                        // null and this filter adds nothing.
                        dump()
                        result?.let { tempItems.addAll(filter.apply(it).events) }
                    }
                }
                currentFilter = filter.getType()
            }
            // Flushes the last group; with no filters the loop is skipped and dump leaves result
            // null.
            dump()
            return result
        }

    // Rebuilds the result from a copy of the source holding the collected items, sorted
    private fun dump() {
        // Copying source keeps its other data and only the event list is replaced; with no source,
        // result becomes null and the pooled items are dropped.
        result = source?.copy()
        val sorted = tempItems.sortedWith(SortComparator(12))
        val events = mutableListOf<BulletinItem>()
        events.addAll(sorted)
        result?.events = events
        tempItems.clear()

        // An empty chain means no filtering, signalled by a null result.
        if (filters.isEmpty()) {
            result = null
        }

    }

    fun hasDateOrLeagueFilter(): Boolean {
        for (filter in filters) {
            if (filter.getType() === FilterType.Date
                    || filter.getType() === FilterType.League)
                return true
        }
        return false
    }

    fun hasEventFilter(): Boolean {
        for (filter in filters) {
            if (filter.getType() === FilterType.MarketType
                    || filter.getType() === FilterType.PlayingPercentage
                    || filter.getType() === FilterType.SingleMatch
                    || filter.getType() === FilterType.Live
                    || filter.getType() === FilterType.LiveStream
                    || filter.getType() === FilterType.Favourite
                    || filter.getType() === FilterType.TripleMatch
                    || filter.getType() === FilterType.DoubleMatch
                    || filter.getType() === FilterType.Tournament)
                return true
        }
        return false
    }

    /**
     * Clears result so the next build runs without the removed filter; the filter classes do not
     * override equals, so only the same instance is removed.
     */
    fun removeFilter(filter: BulletinFilter) {
        result = null
        this.filters.remove(filter)

        if (this.filters.isEmpty()) {

        }
    }

    /**
     * A new source invalidates the result; the filters stay.
     */
    fun setSource(source: BulletinResponse) {
        this.source = source
        this.result = null
    }
    /** A pushed event changed the shown bulletin: the chain filters the new copy. */
    fun update(source: BulletinResponse) = setSource(source)

    /**
     * Empties everything, unlike clearFilters, which keeps source and the pooled items.
     */
    fun reset() {
        source = null
        result = null
        filters.clear()
        tempItems.clear()
        currentFilter = null
    }

    // The names the bulletin view models use for the chain.
    var activeFilter: BulletinFilter? = null

    /**
     * Same as reading bulletinResponse, so each call reruns all filters.
     */
    fun build(): BulletinResponse? = bulletinResponse

    /**
     * Keeps source, so new filters can be added and built without another setSource.
     */
    fun clearFilters() {
        filters.clear()
        activeFilter = null
        result = null
    }

    /** No league filter is set (the league button shows passive). */
    fun isLeagueFilterPassive(): Boolean = filters.none { it.getType() == FilterType.League }

    /** Whether a date filter is in the chain (the list page darkens its date button then). */
    fun isDateFilterSelected(): Boolean = filters.any { it.getType() == FilterType.Date }

    /** The time button filters by the same Date filter. */
    fun isTimeFilterSelected(): Boolean = isDateFilterSelected()

    /** No date/country filter is set. */
    fun isCountryFilterPassive(): Boolean = filters.none { it.getType() == FilterType.Date }
}

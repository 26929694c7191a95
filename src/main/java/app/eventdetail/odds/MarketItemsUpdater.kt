/*
 * Runs inside MarketGroupAdapter.replaceItems before an incoming list is shown, reapplying the
 * adapter's collapsed groups to that list by deleting each collapsed title's children from it in
 * place.
 */
package app.eventdetail.odds

internal class MarketItemsUpdater(
    private val items: MutableList<AdapterItem>,
    private val adapter: MarketGroupAdapter
) {

    // Removes the child rows of every group named in expandedMarketIds from items
    fun update(): Boolean {
        val allSubGroups =
            items.filterIsInstance<MarketGroupTitleItem>()
        val newGroups = adapter.expandedMarketIds
            .mapNotNull { id -> allSubGroups.find { it.groupName == id } }
            .toSet()
        for (removed in newGroups) {
            // The title's index is looked up again for each group, because earlier removals shift
            // later positions.
            val startPos = items.indexOf(removed)
            if (startPos == -1) continue
            for (i in startPos + removed.children.size downTo startPos + 1) {
                items.removeAt(i)
            }
        }
        return adapter.expandedMarketIds.addAll(newGroups.map { it.groupName })
    }
}

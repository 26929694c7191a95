/*
 * Holds a coupon's detail data and reshapes it for display. Columns arrive as per-slot lists
 * aligned with events by position; mapColumnsToEvents resets every event to four default columns
 * and then copies each slot's entries into its events.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

import com.oblelia.oblelia_mobile_android.util.AppUtils

data class SolraVexDetailResponse(
        val events: List<SolraVexEvent>,
        val columns: List<List<SolraVexColumn>>,
        val id: Int,
        val name: String?,
        val code: String,
        val typeId: Int,
        val state: CouponState,
        val date: Long,
        val firstEventDate: Long,
        val lastEventDate: Long,
        val cost: Float,
        val multipleCost: Int,
        val prize: Float,
        val outCome: Float,
        val system: ArrayList<String>,
        val columnCount: Int,
        val maxOutCome: Float,
        val maxWinAmount: Float,
        val multipleCount: Int,
        val hasLiveEvent: Boolean,
        val hasLongTerms: Boolean,
        val showCancelButton: Boolean,
        val showShareButton: Boolean,
        val showAddCouponButton: Boolean,
        val eventCount: Int,
        val sourcePlayerName: String,
        val ticketAmount: Float?,
        val drawDate: String? = null,
        val multiplier: Int) {
    // The first event is placed ahead of the full event list
    val eventList: List<SolraVexEvent>
        get() {
            // A new list is built on each access, so events [a, b] give [a, a, b], and no events
            // give an empty list.
            val evts = mutableListOf<SolraVexEvent>()
            if (events.isNotEmpty()) evts.add(events.first())
            evts.addAll(events)
            return evts
        }

    val costRevised
        get() = AppUtils.formatTwoDecimals(cost)

    val prizeRevised
        get() = AppUtils.formatTwoDecimals(prize)

    /**
     * Each event gets its own mutable list of four default columns, so indexes 0 to 3 can be set
     * afterwards.
     */
    private fun fillEmptyEventColumns() {
        this.events.forEach { s ->
            s.columns = mutableListOf(
                    SolraVexColumn(),
                    SolraVexColumn(),
                    SolraVexColumn(),
                    SolraVexColumn()
            )
        }
    }

    fun mapColumnsToEvents() {
        fillEmptyEventColumns()
        // Slot i's inner list pairs with events by position, and zip stops at the shorter one, so
        // events [e1, e2] with columns [[x]] set only e1's index 0 to x.
        this.columns.forEachIndexed { i, col ->
            this.events.zip(col).forEach { p ->
                p.first.columns[i] = p.second
            }
        }
    }
}

/*
 * Shows lottery tickets under one header row, with each ticket row showing its number, serial, a
 * shared draw label and a result. The result text comes from adapter-wide state: while filterState
 * is played, every row reads as undetermined. Otherwise a row shows a win only when showWinState
 * is on and the ticket's winState is set. Ticket rows are built by finding four text views by id
 * in the inflated layout. The first result view's original colours are kept so that undetermined
 * rows can get them back after recycling.
 */
package app.lottery

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.OutlinedHelpers
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponState
import com.oblelia.oblelia_mobile_android.vo.coupon.Lottery
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import holders.EmptyViewHolder
import inflation.LayoutInflation
import viewbinding.RowBinding
import app.holder2.ViewFinder

class LotteryTicketAdapter(val lotteries: ArrayList<Lottery>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Starts empty; LotteryFragment builds it before its lotteries arrive. */
    constructor() : this(ArrayList())

    /**
     * Positions map straight onto list indices, and binding skips position 0, which is drawn by
     * the header layout.
     */
    override fun getItemCount(): Int = lotteries.size

    // Position 0 is the header row.
    override fun getItemViewType(position: Int): Int = if (position == 0) 1 else 2


    /**
     * filterState, drawLabel and showWinState apply to every row, and a change shows only in rows
     * bound after it.
     */
    var filterState = CouponState.played
    var drawLabel = ""
    var showWinState = false
    /**
     * Set from the first ticket row created and null until then; while null, played rows keep
     * whatever colour the view already has.
     */
    private var defaultResultColors: ColorStateList? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (i == 0) return
        val item = lotteries[i]
        with((holder as LotteryTicketViewHolder).binding) {
            ticketNumber.text = item.ticketNumber
            draw.text = item.serialNumber
            // Every ticket shows the same adapter-level draw label, not a date of its own.
            date.text = holder.adapter.drawLabel
        }

        val result: TextView = holder.binding.result
        when (holder.adapter.filterState) {
            CouponState.played -> {
                result.text = holder.itemView.context.getString(R.string.to_be_determined)
                // A recycled view may still carry the success or secondary colour set in the
                // branch below, so played rows put the saved default back.
                defaultResultColors?.let { result.setTextColor(it) }
            }
            else -> {
                val root = holder.binding.root
                // A win needs both flags; for example, showWinState false with winState true still
                // shows the loser text.
                if (holder.adapter.showWinState && item.winState) {
                    result.text = holder.itemView.context.getString(R.string.demo_bet)
                    result.setTextColor(ContextCompat.getColor(root.context, R.color.successColor))
                } else {
                    result.text = holder.itemView.context.getString(R.string.loser)
                    result.setTextColor(ContextCompat.getColor(root.context, R.color.secondaryTextColor))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            return EmptyViewHolder(LayoutInflation.inflate(parent, R.layout.list_item_lottery_ticket_empty, false))
        }
        val view = OutlinedHelpers.inflate(parent, R.layout.list_item_lottery_ticket, parent, false)
        // missingId follows the id being looked up, so the exception at the end names the first
        // view that was absent.
        var missingId = 2131362050
        val ticketNumber = ViewFinder.findById(2131362050, view) as ObleliaTextView?
        if (ticketNumber != null) {
            missingId = 2131362052
            val date = ViewFinder.findById(2131362052, view) as ObleliaTextView?
            if (date != null) {
                missingId = 2131362053
                val draw = ViewFinder.findById(2131362053, view) as ObleliaTextView?
                if (draw != null) {
                    missingId = 2131362054
                    val result = ViewFinder.findById(2131362054, view) as ObleliaTextView?
                    if (result != null) {
                        // Only the first result view's colours are saved, and later rows reuse
                        // them.
                        if (defaultResultColors == null) defaultResultColors = result.textColors
                        // The root is cast to LinearLayout, so a layout with another root type
                        // throws ClassCastException.
                        val layout = view as LinearLayout
                        return LotteryTicketViewHolder(this, RowBinding(layout, ticketNumber, date, draw, result, 20))
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}

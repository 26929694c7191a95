package app.bets.ui

import androidx.recyclerview.widget.RecyclerView
import app.analysis.AnalysisContentAdapter

/** A coupon's event row in the coupon events list; [view] is the row. */
class CouponEventHolder(val adapter: AnalysisContentAdapter, binding: CouponEventView) : RecyclerView.ViewHolder(binding) {
    val view: CouponEventView = binding
}

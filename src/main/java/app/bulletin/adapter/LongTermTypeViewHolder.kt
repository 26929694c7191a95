/*
 * Holds one long-term type row and applies a tap to it. The tap moves the adapter's selection to
 * this row, redraws the old and new rows, logs the tab to analytics and passes the type's id to
 * the adapter's listener.
 */
package app.bulletin.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import analytics.logCustomEvent
import app.binding.DividerTextItemBinding
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes

class LongTermTypeViewHolder(
    val adapter: LongTermTypeAdapter,
    val binding: DividerTextItemBinding
): RecyclerView.ViewHolder(binding.layout) {

    /** A tap on the row (LambdaDispatcher kind 24). */
    fun onTypeClick(view: View, types: BulletinLongTermTypes) = selectType(view, types)

    fun selectType(view: View, types: BulletinLongTermTypes) {
        // Retries every 200 ms for as long as the adapter's pending flag stays true.
        if (adapter.pending) {
            // The adapter is busy; try the selection again shortly
            view.postDelayed({ selectType(view, types) }, 200)
        } else {
            adapter.selectedPosition = bindingAdapterPosition

            if (adapter.previousPosition == -1) {
                adapter.previousPosition = adapter.selectedPosition
            } else {
                // Example: with previous 0 and a tap on row 2, row 0 is redrawn dimmed and
                // previousPosition becomes 2; row 2 is then redrawn highlighted.
                adapter.notifyItemChanged(adapter.previousPosition)
                adapter.previousPosition = adapter.selectedPosition
            }

            with(binding.textView) {
                logCustomEvent(
                    context,
                    arrayListOf(AnalyticsLabel.LISTING_PAGE, AnalyticsLabel.BULLETIN, AnalyticsLabel.CATEGORY_PREMATCH, AnalyticsLabel.CATEGORY_LONG_TERM),
                    AnalyticsLabel.ACTION_SHOW_TABS,
                    types.name
                )
            }

            adapter.notifyItemChanged(adapter.selectedPosition)

            adapter.listener?.invoke(types.id)
        }


    }
}

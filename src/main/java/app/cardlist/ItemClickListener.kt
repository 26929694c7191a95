/*
 * Handles a tap on one inbox row built by InboxAdapter: type 0 treats the item as a message, and
 * any other type treats it as a campaign. In both cases the adapter's callback runs first, then
 * the item is marked read and its row is redrawn. Campaign taps are also logged with the campaign
 * slug.
 */
package app.cardlist

import android.view.View
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import app.analytics.logEvent
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxMessagesResponse

/**
 * When an item in the [RecyclerView] is clicked.
 */
class ItemClickListener(
    private val adapter: InboxAdapter,
    private val data: Any,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The click is told first, so the unread counts see whether the item was unread.
                adapter.onItemClick(data as InboxMessagesResponse, null)
                data.read = true
                // The position is the one captured at bind time; redrawing it reruns
                // onBindViewHolder, which now dims the row because read is true.
                adapter.notifyItemChanged(position)
            }
            else -> {
                adapter.onItemClick(null, data as Campaign)
                data.read = true
                adapter.notifyItemChanged(position)
                v.context.logEvent(
                    arrayListOf(AnalyticsLabel.ACCOUNT, AnalyticsLabel.INBOX, AnalyticsLabel.CAMPAIGNS),
                    AnalyticsLabel.CLICKED_BUTTON,
                    data.slug
                )
            }
        }
    }

}

/*
 * Lists campaigns as cards with a ListAdapter. DIFF compares campaigns by id and then by equality,
 * so a new list redraws only the rows that changed. Each card's click hands its campaign to the
 * fragment to open.
 */
package app.campaignlist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.campaign.CampaignsFragment
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import com.oblelia.oblelia_mobile_android.widgets.campaign.CampaignView

/** The campaigns list: one campaign card a row; a tap on a card opens the campaign. */
class CampaignAdapter(private val fragment: CampaignsFragment) :
    ListAdapter<Campaign, CampaignAdapter.Row>(DIFF) {

    class Row(val view: CampaignView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        /**
         * The card is built in code and has no parent layout to inherit from, so the next line
         * gives it full width and a height that wraps its content.
         */
        val card = CampaignView(parent.context, null)
        card.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Row(card)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val campaign = getItem(position)
        holder.view.setModal(campaign)
        // The listener is set again on every bind so that a recycled card opens the campaign it
        // now shows, not one it showed before.
        holder.view.setOnClickListener { fragment.openCampaignDetails(campaign) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Campaign>() {
            // Rows keep their identity when their ids match; the contents check below then decides
            // whether the card is bound again.
            override fun areItemsTheSame(oldItem: Campaign, newItem: Campaign) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Campaign, newItem: Campaign) = oldItem == newItem
        }
    }
}

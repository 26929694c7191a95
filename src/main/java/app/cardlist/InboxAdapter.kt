/*
 * Shows a mixed list of inbox messages and campaigns as the same card row. onCreateViewHolder
 * always inflates item_inbox into a ScratchCardViewHolder, and onBindViewHolder checks each item's
 * type, fills the row through bindItem and attaches an ItemClickListener carrying the item, its
 * position and a type code: 0 for messages, 1 for campaigns. The listener reports the click
 * through onItemClick, marks the item read and asks for a redraw, which runs bindItem again with
 * the dimmed look. The list is the one passed in and shared with items, so outside changes show
 * only after the caller notifies the adapter.
 */
package app.cardlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxMessagesResponse
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxType
import app.holder2.JalveDorHeaderBinding

/**
 *  AccountInbox Adapter.
 */

class InboxAdapter(
    private val data: ArrayList<Any>,
    val onItemClick: (InboxMessagesResponse?, Campaign?) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows (messages or campaigns); whoever changes them redraws the list. */
    val items: ArrayList<Any>
        get() = data

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only this holder type, whatever the
        // view type.
        holder as ScratchCardViewHolder

        val item = data[position]
        // Campaigns and messages of any other type keep this default; the two message types below
        // swap in other drawable ids.
        var icon = R.drawable.ic_in_app

        when (item) {
            is InboxMessagesResponse -> {
                bindItem(holder.binding, item.read, item.title, item.content, item.createdAt)
                holder.binding.card.setOnClickListener(
                    ItemClickListener(this, item, position, 0)
                )
                when (item.messageType) {
                    InboxType.MESAJLAR.messageType ->
                        icon = 2131231527
                    InboxType.DUYURULAR.messageType ->
                        icon = 2131231525
                }
            }
            is Campaign -> {
                // A campaign with no subtitle shows an empty subtitle, and its start date takes
                // the place of a message's creation time.
                bindItem(
                    holder.binding,
                    item.read,
                    item.title,
                    item.subtitle ?: "",
                    item.startDateInSeconds
                )
                holder.binding.card.setOnClickListener(
                    ItemClickListener(this, item, position, 1)
                )
            }
        }

        // Set on every bind, not only when the icon changes, because a recycled holder still shows
        // the previous row's drawable.
        holder.binding.logo.setImageDrawable(
            holder.binding.logo.context.resources.getDrawable(icon, null)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ScratchCardViewHolder.inflate(parent)
    }

    /**
     * Inbox item view holder.
     */
    private class ScratchCardViewHolder(
        view: View,
        val binding: JalveDorHeaderBinding = JalveDorHeaderBinding.bind(view)
    ) : RecyclerView.ViewHolder(view) {

        companion object {
            fun inflate(parent: ViewGroup): ScratchCardViewHolder {
                return ScratchCardViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_inbox,
                        parent,
                        false
                    )
                )
            }
        }
    }


    companion object {

        /**
         * Fills the body of the item.
         */
        private fun bindItem(
            binding: JalveDorHeaderBinding,
            read: Boolean,
            title: String,
            content: CharSequence,
            createdAt: Long
        ) {
            // Example: read = true hides the unread marker and sets alpha to 0.5, so the title,
            // subtitle and logo are dimmed; an unread row shows the marker at full opacity. The
            // date is never dimmed.
            binding.icon.visibility = if (read) View.GONE else View.VISIBLE
            binding.title.text = title
            binding.subtitle.text = content

            binding.date.text = TimeUtils.formatFullDate(binding.date.context, createdAt)

            val alpha = if (read) 0.5f else 1f
            listOf<View>(binding.title, binding.subtitle, binding.logo).forEach {
                it.alpha = alpha
            }
        }
    }

}

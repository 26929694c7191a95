/*
 * Displays EvleTiaListTabSubFilterDataEvent entries as selectable cards. Each card shows a name, a
 * bracketed count and an icon that appears only for selected entries. submitList replaces the
 * whole list in events and redraws every row. onCreateViewHolder checks once per holder that the
 * row's four views exist. onBindViewHolder then writes one entry's text, visibility and yellow or
 * dark colours into that holder, chosen by item.selected.
 */
package app.evletia

import app.actions.ActionClickListener
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.OutlinedHelpers
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.oblelia.data.model.social.filter_list.EvleTiaListTabSubFilterDataEvent
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsActionHandler
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.extensions.setVisibleOrHidden
import rows.ViewEventFilterBinding
import util.CollectionUtils
import app.holder2.ViewFinder

class EventAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: ((EvleTiaListTabSubFilterDataEvent) -> Unit)? = null
    /**
     * items returns this same list object, not a copy. Changes made through either name are read
     * by the adapter, but rows only redraw after a notify call such as the one in submitList.
     */
    val events = ArrayList<EvleTiaListTabSubFilterDataEvent>()

    val items: ArrayList<EvleTiaListTabSubFilterDataEvent> get() = events

    override fun getItemCount() = events.size

    /** Shows [list] (null: none), then runs [commitCallback]. */
    fun submitList(list: List<EvleTiaListTabSubFilterDataEvent>?, commitCallback: () -> Unit) {
        // Clearing first makes the new list replace the old one instead of being appended. The
        // elements are copied in, so later changes to the caller's list stay hidden until it is
        // submitted again.
        events.clear()
        list?.let { events.addAll(it) }
        // Every row is rebound without diffing or item animations, and commitCallback runs
        // straight after, in the same call.
        notifyDataSetChanged()
        commitCallback()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EventViewHolder).let {
            // If getOrNull gives null for this position, nothing is written and the recycled
            // holder keeps the previous entry's contents.
            CollectionUtils.getOrNull(position, events)?.let { item -> it.binding.apply {
                (card as CardView).setOnClickListener(ActionClickListener(25, it.adapter, item))
                val f: TextView = nameText as ObleliaTextView
                f.text = item.name
                val e: TextView = countText as ObleliaTextView
                // Example: a count of 7 shows as "(7)". A count of 0 still sets "(0)", but the
                // next line passes false to setVisibleOrHidden.
                e.text = "(${item.count})"
                e.setVisibleOrHidden(item.count != 0)
                (image as AppCompatImageView).setVisibleOrHidden(item.selected)

                // Both branches set all three colours because holders are recycled. Otherwise a
                // row last bound to a selected entry would keep its yellow card and black text for
                // an unselected one.
                val b = card as CardView
                if (item.selected) {
                    b.setCardBackgroundColor(ContextCompat.getColor(it.itemView.context, R.color.yellow_d9))
                    f.setTextColor(ContextCompat.getColor(it.itemView.context, R.color.black_14))
                    e.setTextColor(ContextCompat.getColor(it.itemView.context, R.color.black_14))
                } else {
                    b.setCardBackgroundColor(ContextCompat.getColor(it.itemView.context, R.color.black_38))
                    f.setTextColor(ContextCompat.getColor(it.itemView.context, R.color.grey_a2))
                    e.setTextColor(ContextCompat.getColor(it.itemView.context, R.color.grey_a2))
                }
            }}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = OutlinedHelpers.inflate(parent, 2131558913, parent, false)
        // Tracks which child view was missing for the error message
        var missingId = 2131362599
        // The lookups run in this order: card, selected icon, count, name. They stop at the first
        // null, so the message names that view and never a later one.
        val cardView = ViewFinder.findChildViewById(2131362599, view) as CardView?
        if (cardView != null) {
            missingId = 2131363133
            val selectedIcon = ViewFinder.findChildViewById(2131363133, view) as AppCompatImageView?
            if (selectedIcon != null) {
                missingId = 2131364228
                val countView = ViewFinder.findChildViewById(2131364228, view) as ObleliaTextView?
                if (countView != null) {
                    missingId = 2131364255
                    val nameView = ViewFinder.findChildViewById(2131364255, view) as ObleliaTextView?
                    if (nameView != null) {
                        // The inflated root must be a ConstraintLayout, or this cast throws a
                        // ClassCastException instead of the NullPointerException below.
                        val layout = view as ConstraintLayout
                        // 21 selects this row's layout in the shared binding class
                        val binding = ViewEventFilterBinding(layout, cardView, selectedIcon, countView, nameView, 21)
                        return EventViewHolder(this, binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}

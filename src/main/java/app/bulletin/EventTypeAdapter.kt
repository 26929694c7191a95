/*
 * Lists event types as tappable rows, each showing a localized upper-case name, a count and an
 * icon, and reports the chosen type to a DashboardSelectionHandler. Selection is kept on the
 * EventType objects themselves: a tap clears isSelected on every item and then sets it on the
 * tapped one.
 */
package app.bulletin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import app.binding.EventTypeBinding
import app.extensions.setOnDebouncedClickListener
import app.fonts.FontFamily.FontStyle
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardSelectionHandler
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType

class EventTypeAdapter(
    val items: ArrayList<EventType>,
    val listener: DashboardSelectionHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return items.size


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = EventTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EventTypeViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as EventTypeViewHolder
        val item = items[position]
        // If no localized display name is found, the safe call leaves the text null.
        holder.binding.eventName.text =
            BulletinEventType.getLocalizedDisplayName(
                context = holder.itemView.context,
                name = item.name
            )?.uppercase(locale = AppUtils.locale)

        holder.binding.eventCountText.text = item.count.toString()
        // Row 0 is styled apart from the rest by position alone: its count text is white
        // BoldItalic, while every other row uses black LightItalic.
        holder.binding.eventCountText.setTextColor(
            getColor(
                holder.itemView.context, if (position == 0) R.color.white else R.color.black
            )
        )
        holder.binding.eventCountText.setOnChangeFontType(if (position == 0) FontStyle.BoldItalic else FontStyle.LightItalic)

        // Without an sgId the default small logo is shown; sgId -105 uses the item's icon, and any
        // other sgId uses the dashboard image.
        if (item.sgId == null) {
            holder.binding.smallIcon.setImageResource(com.oblelia.oblelia_mobile_android.R.drawable.logo_small_defa)

        } else {
            holder.binding.smallIcon.setImageResource(
                if (item.sgId.equals(-105)) item.icon else item.dashboard.dashboardImageUrl
            )
        }

        // Taps within one second are ignored. The adapter calls no notify here, so rows redraw
        // only when the listener or the owner rebinds them.
        holder.itemView.setOnDebouncedClickListener(clickEventIntervalMillis = 1000) {
            items.forEach { eventType: EventType -> eventType.isSelected = false }
            item.isSelected = true
            listener.onEventType(item = item)
        }


    }

}

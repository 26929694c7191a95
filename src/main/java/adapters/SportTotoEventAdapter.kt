/*
 * Lists the matches of a pool coupon. setItems replaces the adapter's own list and redraws every
 * row. Each bind writes one match's name and draw date into its SolraVexEventView.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.vo.coupon.SolraVexEvent
import com.oblelia.oblelia_mobile_android.widgets.my_bets.sport_toto.SolraVexEventView

/** The matches of a pool coupon's detail: one SolraVexEventView per match (teams, draw date). */
class SportTotoEventAdapter : RecyclerView.Adapter<SportTotoEventAdapter.EventHolder>() {
    private val items = ArrayList<SolraVexEvent>()

    class EventHolder(val view: SolraVexEventView) : RecyclerView.ViewHolder(view)

    /**
     * The events are copied into [items], so later changes to the caller's list stay hidden until
     * setItems is called again.
     */
    fun setItems(events: List<SolraVexEvent>) {
        items.clear()
        items.addAll(events)
        // Every row is redrawn because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventHolder =
        EventHolder(SolraVexEventView(parent.context, null).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: EventHolder, position: Int) {
        val event = items[position]
        holder.view.setEventName(event.name)
        // A missing draw date shows as empty text, not as "null".
        holder.view.setEventDate(event.drawDate?.toString() ?: "")
    }
}

package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tasks.AddAccountBinding
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent

/**
 * The bet-slip sheet's list of selections: one [JalveDorView] row per event; a row's holder keeps
 * the event, market and outcome it shows, for the row's bank and remove buttons.
 */
class JalveDorEventListAdapter(val events: MutableList<JalveDorEvent>) :
    RecyclerView.Adapter<JalveDorItemViewHolder>() {

    var sheetView: JalveDorSheetViewNew? = null

    /** The sheet, as the rows name it. */
    val jalveDorSheet: JalveDorSheetViewNew? get() = sheetView

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JalveDorItemViewHolder {
        val row = JalveDorView(parent.context, null)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return JalveDorItemViewHolder(this, AddAccountBinding(row))
    }

    override fun onBindViewHolder(holder: JalveDorItemViewHolder, position: Int) {
        val event = events[position]
        holder.selectedIndex = event.eventId
        holder.selectedMarketId = event.marketId
        holder.selectedOutcome = event.outComeNo
        val row = holder.binding.root as JalveDorView
        row.setJalveDorEventListener(holder)
        row.setJalveDor(event)
    }

    override fun getItemCount(): Int = events.size

    /** Takes the event at [index] off the slip, as its remove button does. */
    fun removeItem(index: Int) {
        val event = events[index]
        sheetView?.removeEvent(event.eventId, event.outComeNo, event.marketId)
    }

    /** The slip's selections, as the main screen reads them. */
    val items: List<JalveDorEvent> get() = events
}

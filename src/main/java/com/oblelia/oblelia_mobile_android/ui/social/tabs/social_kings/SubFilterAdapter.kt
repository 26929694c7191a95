/*
 * RecyclerView adapter that shows sub-filters with KingsTabViewHolder rows, each holder getting a
 * reference to this adapter. It keeps and mutates the list passed in, so the caller's list changes
 * too. selectedPosition starts at -1, which is no valid index.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.EvleTiaFilterRowBinding
import com.oblelia.data.model.social.filter_list.EvleTiaListTabSubFilter

class SubFilterAdapter(
    private val items: ArrayList<EvleTiaListTabSubFilter>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedPosition = -1

    /** The sub-filters shown. */
    val data: List<EvleTiaListTabSubFilter> get() = items

    /**
     * Replaces the contents in place and redraws every row, with no per-item animations.
     */
    fun updateItems(newItems: List<EvleTiaListTabSubFilter>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as KingsTabViewHolder)).bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return KingsTabViewHolder(this, EvleTiaFilterRowBinding.inflate(LayoutInflater.from(parent.context), parent))
    }
}

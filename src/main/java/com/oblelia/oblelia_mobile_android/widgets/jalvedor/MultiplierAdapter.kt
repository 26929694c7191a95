/*
 * Shows a fixed array of multiplier labels as rows and tracks which one is selected. Each row is
 * bound with its label, the shared click dispatcher, its own position and the selected position,
 * so the holder decides how the selected row looks.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.coupon.model.CaseDispatcher
import databinding.ItemBetslipSystemBetNewBinding

class MultiplierAdapter(
    private val multipliers: Array<String>,
    private val onMultiplierClick: CaseDispatcher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int =
        multipliers.size

    /**
     * -1 means no row is selected; update can set it back to -1 when the text is missing.
     */
    var selectedPosition: Int = -1

    /**
     * The cast holds because onCreateViewHolder only creates JalveDorHeaderViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as JalveDorHeaderViewHolder).bind(
            multipliers[position],
            onMultiplierClick,
            position,
            selectedPosition
        )
    }

    /** Selects the row whose text is [text] (none when no row has it) and redraws the rows. */
    fun update(text: String) {
        // With rows 2, 5 and 10, update of 5 selects position 1.
        selectedPosition = multipliers.indexOf(text)
        // All rows are rebound so both the newly selected row and the previously selected row
        // redraw.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBetslipSystemBetNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return JalveDorHeaderViewHolder(binding)
    }
}

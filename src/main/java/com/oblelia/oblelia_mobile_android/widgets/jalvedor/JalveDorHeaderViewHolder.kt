package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import androidx.recyclerview.widget.RecyclerView
import app.coupon.model.CaseDispatcher
import databinding.ItemBetslipSystemBetNewBinding

/** One multiplier of the slip's multiplier picker: its text, marked when it is the picked one. */
class JalveDorHeaderViewHolder(val binding: ItemBetslipSystemBetNewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(multiplier: String, onClick: CaseDispatcher, position: Int, selectedPosition: Int) {
        binding.multiplierItem.text = multiplier
        binding.multiplierItem.isSelected = position == selectedPosition
        binding.root.setOnClickListener { onClick.invoke(multiplier, position) }
    }
}

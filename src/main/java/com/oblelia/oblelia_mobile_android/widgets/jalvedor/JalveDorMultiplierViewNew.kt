/*
 * A horizontal list of multiplier options, loaded from a string array resource, sits between a
 * leading and a trailing text. Item clicks go to a CaseDispatcher built with this view.
 * setTrailingText shows a value, hands it to the adapter and scrolls to the adapter's selected
 * position. getValue reads the trailing text back.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coupon.model.CaseDispatcher
import com.oblelia.oblelia_mobile_android.R
import databinding.ComponentMultiplierSelectorBinding

class JalveDorMultiplierViewNew constructor(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    lateinit var binding: ComponentMultiplierSelectorBinding
    lateinit var adapter: MultiplierAdapter

    companion object {
        const val DEFAULT = 0
    }

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.component_multiplier_selector, this, false)
        // The layout is inflated detached and added by hand, so the binding wraps the child rather
        // than this view.
        addView(view)
        binding = ComponentMultiplierSelectorBinding.bind(view)
        val items = resources.getStringArray(R.array.coupon_multiplier)

        adapter = MultiplierAdapter(multipliers = items, onMultiplierClick = CaseDispatcher(this, 15))

        binding.multiplierList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.multiplierList.adapter = adapter
        val itemDecoration = DividerItemDecoration(
            context, RecyclerView.HORIZONTAL
        )
        // If the drawable is missing, the decoration keeps its default divider.
        ContextCompat.getDrawable(context, R.drawable.drawable_multiplier_items_divider)
            ?.let { divider ->
                itemDecoration.setDrawable(divider)
            }

        binding.multiplierList.addItemDecoration(itemDecoration)
    }

    fun setLeadingText(cs: CharSequence) {
        binding.leadingText.text = cs
    }

    fun setTrailingText(cs: CharSequence) {
        binding.trailingText.text = cs
        adapter.update(cs.toString())
        val selectedItemPosition = adapter.selectedPosition
        // A position of -1 leaves the scroll as it is; position 3 scrolls item 3 into view.
        if (selectedItemPosition != -1) {
            binding.multiplierList.layoutManager?.scrollToPosition(selectedItemPosition)
        }
    }

    fun getValue(): String {
        return binding.trailingText.text.toString()
    }

    fun setTrailingTextSize(size: Float) {
        binding.trailingText.textSize = size
    }

    fun getViewBinding(): ComponentMultiplierSelectorBinding {
        return binding
    }
}

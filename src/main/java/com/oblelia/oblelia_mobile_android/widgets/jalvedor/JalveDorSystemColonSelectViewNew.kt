/*
 * A panel that lists systems as selectable labels arranged by a Flow helper and reports the
 * selected values. populateSystems rebuilds every label from a list and keeps that list in
 * systems. setSelectedSystems changes the flags on that stored list, so setPossibleSystems must
 * run first for anything to show. Clicking a label flips its flag, rebuilds the panel and invokes
 * onColonValueSelected.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.JalveDorSystemColonBinding
import com.oblelia.oblelia_mobile_android.R

@SuppressLint("RestrictedApi")
class JalveDorSystemColonSelectViewNew(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    val viewBinding: JalveDorSystemColonBinding

    var onColonValueSelected: ((List<Int>) -> Unit)? = null
    var onOkButtonClick: (() -> Unit)? = null

    var systems: List<JalveDorSystem> = emptyList()

    init {
        // This inflates directly into this view, so bind(this) finds the layout's views among its
        // children.
        LayoutInflater.from(context).inflate(R.layout.bet_slip_system_colon, this)
        viewBinding = JalveDorSystemColonBinding.bind(this)
        viewBinding.okTextView.setOnClickListener { onOkButtonClick?.invoke() }
    }

    fun setPossibleSystems(values: List<JalveDorSystem>) {
        populateSystems(values)
    }

    fun setSelectedSystems(values: List<Int>) {
        // Any value missing from values is deselected; duplicate entries have no extra effect.
        systems.forEach { it.selected = values.contains(it.value) }
        populateSystems(systems)
    }

    fun setTotalColumn(totalColumn: Int) {
        // INVISIBLE keeps the space the layout occupied, and the OK label shows the column count
        // as text.
        viewBinding.linearLayout.visibility = if (totalColumn == 1) View.INVISIBLE else View.VISIBLE
        viewBinding.okTextView.text = totalColumn.toString()
    }

    fun populateSystems(values: List<JalveDorSystem>) {
        // The labels from the previous call are removed through the Flow's referenced ids, so
        // repeated calls do not stack duplicates.
        val referencedIds = viewBinding.flow.referencedIds
        referencedIds.forEach {
            getViewById(it)?.let { view ->
                removeView(view)
            }
        }
        val ids = IntArray(values.size)
        values.forEachIndexed { index, system ->
            SelectableLabelView(context).apply {
                isSelected = system.selected
                setOnClickListener {
                    // This flips the flag on the shared list object and rebuilds; with systems 2,
                    // 3, 4 and 2 and 4 selected, the callback gets [2, 4] in list order.
                    system.selected = isSelected.not()
                    populateSystems(values)
                    onColonValueSelected?.invoke(values.filter { it.selected }.map { it.value })
                }
                id = View.generateViewId()
                ids[index] = id
                setText(system.value.toString())
                this@JalveDorSystemColonSelectViewNew.addView(this)
            }
        }

        viewBinding.flow.referencedIds = ids
        // Later calls to setSelectedSystems act on this list.
        systems = values
    }


}

/*
 * Draws one selectable odd cell with a name, an outcome and a lock overlay. The state field is -1
 * while unlocked and 1 while locked, and lock, unlock and unselect keep the selected and enabled
 * flags consistent with it. setModal maps an AnalysisOdd's state onto lock or unlock, then applies
 * its selection, and finally locks an active odd whose outcome is exactly 1.0. Clicks set on this
 * view go to its inner odd container.
 */
package com.oblelia.oblelia_mobile_android.widgets.analysis

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AnalysisOddBinding
import app.holder2.ViewFinder
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisOdd
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class AnalysisOddView : ConstraintLayout {
    val viewBinding: AnalysisOddBinding
    /**
     * Mirrors the View's own selected flag; the JvmName keeps this setter from clashing with
     * View.setSelected on the JVM.
     */
    @set:JvmName("setSelectedValue")
    var selected = false
    /**
     * -1 means unlocked and 1 means locked; this class assigns no other values.
     */
    var state = -1

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        inflate(context, 2131558684, this)
        viewBinding = bindViews()
        background = ContextCompat.getDrawable(context, 2131230862)
        setPadding(
            resources.getDimensionPixelSize(2131165372),
            resources.getDimensionPixelSize(2131165373),
            resources.getDimensionPixelSize(2131165371),
            resources.getDimensionPixelSize(2131165370)
        )
    }

    // Fails on the first required child view that is missing
    private fun bindViews(): AnalysisOddBinding {
        // id follows the lookup being tried, so the error names the first missing view's resource.
        var id = 2131362043
        val lockIcon = ViewFinder.findChildView(2131362043, this) as ImageView?
        if (lockIcon != null) {
            id = 2131362088
            val oddContainer = ViewFinder.findChildView(2131362088, this) as LinearLayout?
            if (oddContainer != null) {
                id = 2131362092
                val oddName = ViewFinder.findChildView(2131362092, this) as ObleliaTextView?
                if (oddName != null) {
                    id = 2131362095
                    val oddOutcome = ViewFinder.findChildView(2131362095, this) as ObleliaTextView?
                    if (oddOutcome != null) {
                        return AnalysisOddBinding(this, lockIcon, oddContainer, oddName, oddOutcome)
                    }
                }
            }
        }
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * unselect runs before state becomes 1, because unselect does nothing once locked; swapping
     * the two would leave a locked cell shown as selected.
     */
    fun lock(){
        unselect()
        state= 1
        viewBinding.oddName.isEnabled = false
        viewBinding.oddOutcome.isEnabled = false
        viewBinding.LockContainer.visibility = View.VISIBLE
    }
    /**
     * Does nothing while locked, so a locked cell cannot have its selection changed through this
     * method.
     */
    fun unselect(){
        if( state== 1){
            return
        }
        selected = false
        isSelected = false
        viewBinding.oddName.isSelected = false
        viewBinding.oddOutcome.isSelected = false
    }
    /**
     * state is reset before unselect so that the selection is really cleared.
     */
    fun unlock(){
        state= -1
        viewBinding.oddName.isEnabled = true
        viewBinding.oddOutcome.isEnabled = true
        viewBinding.LockContainer.visibility = View.GONE
        unselect()
    }

    /** Shows [odd] when there is one (the analysis contents' first odd). */
    @JvmName("setModalIfAny")
    fun setModal(odd: AnalysisOdd?) {
        // A null odd leaves the view unchanged.
        if (odd != null) setModal(modal = odd)
    }

    fun setModal(modal: AnalysisOdd) {
        viewBinding.oddName.text = modal.name
        viewBinding.oddOutcome.text = modal.outComeRevised
        // Blocked and Completed lock the cell; Active and every other state unlock it.
        when (modal.state) {
            BulletinOddState.Active -> unlock()
            BulletinOddState.Blocked, BulletinOddState.Completed -> lock()
            else -> unlock()
        }
        if (modal.isSelected) {
            // A locked odd stays unselected even when the model marks it as selected.
            if (state != 1) {
                selected = true
                isSelected = true
                viewBinding.oddName.isSelected = true
                viewBinding.oddOutcome.isSelected = true
            }
        } else {
            unselect()
        }
        // Runs after the selection is applied: an Active, selected odd with outcome 1.0 is first
        // unlocked and selected, then locked here, ending disabled and unselected.
        if (modal.state == BulletinOddState.Active && modal.outcome == 1.0f) {
            lock()
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Taps register on the odd area only; this view itself gets no listener.
        viewBinding.oddContainer.setOnClickListener(listener)
    }

    /** Whether the odd is shown as picked. */
    val isOddSelected: Boolean get() = selected
}

/*
 * Shows contract steps as StateIconView items mixed with Boolean entries drawn as checkbox rows,
 * whose child is opaque when true and faded to 0.3 when false. Tapping a step calls
 * selectContract, which resets every state and sets the Booleans before the chosen step to true.
 * It then marks the step selected, redraws all rows and tells the dialog fragment which step came
 * before it.
 */
package app.ui.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.OutlinedHelpers
import androidx.recyclerview.widget.RecyclerView
import app.tasks.AddAccountBinding as ViewPairBinding
import app.contract.ContractItem
import app.contract2.ContractDialogFragment
import app.holder2.ViewFinder
import app.ui.ChipState
import app.ui.StateIconView
import com.oblelia.oblelia_mobile_android.R
import java.util.ArrayList

class ContractAdapter(val items: ArrayList<Any>, @JvmField val listener: ContractDialogFragment) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Copies the given list, so later changes to the caller's list don't reach the adapter; the
     * primary constructor uses the given ArrayList as is.
     */
    constructor(items: MutableList<Any>, listener: ContractDialogFragment) : this(ArrayList(items), listener)

    /** Shows the steps again after the list changed. */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        if (i == 2) {
            val inflate =
                OutlinedHelpers.inflate(viewGroup, R.layout.layout_contract_checkbox, viewGroup, false)
            val child = ViewFinder.findChildViewById(2131364636, inflate)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(2131364636)
                )
            return FrameLayoutHolder(
                ViewPairBinding(inflate as FrameLayout, child, 28, false)
            )
        }
        val context: Context = viewGroup.context
        val stepView = StateIconView(context)
        stepView.setLayoutParams(
            ViewGroup.LayoutParams(
                -2,
                -2
            )
        )
        return ContractStepViewHolder(
            this,
            stepView
        )
    }

    override fun getItemViewType(i: Int): Int {
        // Boolean entries use type 2, the checkbox layout. Everything else is treated as a
        // ContractItem step and cast in bind.
        return if (items[i] is Boolean) 2 else 1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is ContractStepViewHolder) {
            val contract = items[i] as ContractItem
            holder.contract = contract
            holder.stepView.setState(contract.state)
        } else if (holder is FrameLayoutHolder) {
            (holder.binding.child as View).alpha = (if (items[i] as Boolean) 1.0f else 0.3f)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int, list: MutableList<Any>) {
        // Payloads are ignored, so every partial change rebinds fully.
        onBindViewHolder(holder, i)
    }

    /**
     * The contract's version must match a ContractItem in items, since the chosen index is used
     * directly. Example: with [C1, false, C2, false, C3] and C3 picked, the index is 4, both
     * Booleans turn true, C3 becomes selected and the listener gets C2. Picking C1 gives it null.
     */
    fun selectContract(contract: ContractItem) {
        val list: ArrayList<Any> = items
        val selected = list.firstOrNull { p0 -> p0 is ContractItem && p0.version == contract.version }
        val indexOf: Int = list.indexOf(selected)
        val size = list.size
        for (i in 0 until size) {
            val obj: Any = list[i]
            if (obj is Boolean) {
                items[i] = java.lang.Boolean.FALSE
            } else if (obj is ContractItem) {
                val item = obj as ContractItem
                // Confirmed steps keep their confirmed look, and the rest return to default before
                // the new selection is applied.
                item.state = if (item.confirmed) ChipState.STATE_CONFIRMED else ChipState.STATE_DEFAULT
            }
        }
        for (i2 in 0 until indexOf) {
            if (items[i2] is Boolean) {
                items[i2] = java.lang.Boolean.TRUE
            }
        }
        if (items[indexOf] is ContractItem) {
            (items[indexOf] as ContractItem).state = ChipState.STATE_SELECTED
        }
        notifyDataSetChanged()
        val arrayList = java.util.ArrayList<ContractItem>()
        for (obj in items) {
            if (obj is ContractItem) {
                arrayList.add(obj as ContractItem)
            }
        }
        // Found by equals here, while the selection above matched by version; no match gives -1
        // and a null previous contract.
        val indexOf2 = arrayList.indexOf(contract)
        if (indexOf2 > 0) {
            listener.setPrevContract(arrayList[indexOf2 - 1])
        } else {
            listener.setPrevContract(null)
        }
    }
}

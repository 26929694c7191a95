/*
 * Holds one step icon, and a tap sends the ContractItem last bound here to the adapter's
 * selectContract, so bind must set contract first.
 */
package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.contract.ContractItem
import app.ui.StateIconView

class ContractStepViewHolder(adapter: ContractAdapter, view: StateIconView) :
    RecyclerView.ViewHolder(view) {

    init {
        itemView.setOnClickListener { adapter.selectContract(contract) }
    }

    val stepView: StateIconView = itemView as StateIconView
    @JvmField var contract: ContractItem = ContractItem()
}

/*
 * Shows each Modal as an empty-state row in a RecyclerView, with one row per list item and a
 * single view type. Binding fills in the item's reason and advice, while the action text and icon
 * are the same for every row.
 */
package modal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.ModalCallback
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState

class ModalAdapter(
    val items: List<Modal>,
    val onSecondaryClick: ModalCallback,
    val onPrimaryClick : ModalCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ModalViewHolder(this, EmptyStateRowBinding.inflateEmptyState(LayoutInflater.from(parent.context),parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates ModalViewHolder instances.
            val modalHolder = holder as ModalViewHolder
            val modal = items[position]
            // The holder itself forwards both empty state actions to this adapter's callbacks.
            val emptyState = modalHolder.binding.emptyState as EmptyState
            emptyState.setSecondaryActionClickListener(modalHolder)
            emptyState.setActionClickListener(modalHolder)
            emptyState.setReason(modal.reason)
            emptyState.setAdvice(modal.advice)
            // The action text is cleared on every bind, so a recycled row never keeps text from
            // another item.
            emptyState.setActionText("")
            emptyState.setIcon(2131231745)
    }
            
}

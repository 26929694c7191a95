/*
 * Shows pages of account transactions in a RecyclerView through the paging library. Items are held
 * as Any and cast to TransactionListItem only when a row is bound. setList hands each new
 * PagedList to the paging adapter, which diffs it against the current one with the DIFF callbacks
 * before it updates the rows.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.data.model.profile.profile_payment.TransactionListItem
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils

/** The account transactions list (pages of TransactionListItem): date, label, amount and state of each. */
class TransactionListAdapter : PagedListAdapter<Any, TransactionListAdapter.Row>(DIFF) {

    /**
     * Looks up the four text views once when a holder is created, so binding only sets text;
     * item_account_transaction must contain all four ids.
     */
    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById(R.id.transaction_date)
        val description: TextView = view.findViewById(R.id.transaction_description)
        val amount: TextView = view.findViewById(R.id.transaction_amount)
        val status: TextView = view.findViewById(R.id.transaction_status)
    }

    /** Shows a new page list (the filter changed). */
    fun setList(list: PagedList<Any>) = submitList(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_account_transaction, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        // getItem gives null for a placeholder whose page has not loaded yet, and such a row is
        // left unbound.
        val item = getItem(position) as TransactionListItem? ?: return
        holder.date.text = TimeUtils.formatFullDate(holder.itemView.context, item.date)
        holder.description.text = item.description
        // The amount is formatted to two decimals and then placed into the amount_text string
        // resource.
        holder.amount.text = holder.itemView.context.getString(R.string.amount_text, AppUtils.formatTwoDecimals(item.amount))
        holder.status.text = item.status
    }

    companion object {
        /**
         * Both checks use equals, so an item whose fields change no longer counts as the same item
         * and is redrawn as a removal plus an insertion instead of an in-place change.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}

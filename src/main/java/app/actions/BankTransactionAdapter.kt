/*
 * Shows five fixed bank transaction rows in a set order (deposit, withdraw, promo code, activities
 * account, bank account). Each row shows its type's title, and a tap goes through
 * ActionClickListener code 0 to the adapter's listener.
 */
package app.actions

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflateView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.profile.BankTransaction
import com.oblelia.oblelia_mobile_android.vo.profile.BankTransactionType

class BankTransactionAdapter(val listener: BranchHandler) : RecyclerView.Adapter<BankTransactionViewHolder>() {
    val transactions = listOf(
        BankTransaction(BankTransactionType.DEPOSIT),
        BankTransaction(BankTransactionType.WITHDRAW),
        BankTransaction(BankTransactionType.PROMO_CODE),
        BankTransaction(BankTransactionType.ACTIVITIES_ACCOUNT),
        BankTransaction(BankTransactionType.BANK_ACCOUNT)
    )

    override fun getItemCount(): Int = transactions.size

    override fun onBindViewHolder(holder: BankTransactionViewHolder, position: Int) {
        val transaction = transactions[position]
        // The row shows the title from the transaction type.
        holder.itemView.findViewById<TextView>(R.id.title).text = transaction.bankTransactionType.title
        // The holder's adapter must be a BankTransactionAdapter, or the type-0 cast in
        // ActionClickListener fails on click.
        holder.itemView.setOnClickListener(
            ActionClickListener(
                data = transaction,
                view = holder.adapter,
                type = 0,
            ),
        )
    }

    /**
     * The holder is given this adapter, which the click wiring above later reads back.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankTransactionViewHolder {
        return BankTransactionViewHolder(this, parent.inflateView(R.layout.bank_transaction_item, false))
    }
}

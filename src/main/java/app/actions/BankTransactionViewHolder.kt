package app.actions

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the wallet menu. */
class BankTransactionViewHolder(val adapter: BankTransactionAdapter, view: View) : RecyclerView.ViewHolder(view)

/*
 * Binds a list of other-game transactions to table rows in a RecyclerView. Rows alternate colours
 * by parity, and the last row gets a bordered drawable. Clicks reach `eventDetails` only for rows
 * that carry a coupon hash. Callers fill `transactions` and set `gameName` and `eventDetails`;
 * each bind reads them from the adapter.
 */
package ui.other_game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.OtherGameTransactionRowBinding
import androidx.core.content.ContextCompat
import app.extensions.setTextColorRes
import app.extensions.setVisibleOrHidden
import app.fonts.FontFamily.FontStyle
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsActionHandler
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameTransaction
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameTransactionState
import java.util.Locale

class OtherGameTransactionAdapter :
    RecyclerView.Adapter<TransactionViewHolder>() {
    /**
     * Read by position and by size in the last-row check, so contents and item count must stay in
     * step with what the view was told.
     */
    val transactions = ArrayList<OtherGameTransaction>()
    var gameName: String? = null
    /**
     * Invoked only for rows whose `couponHash` is non-empty.
     */
    var eventDetails: ((OtherGameTransaction) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        return TransactionViewHolder(this, OtherGameTransactionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val transaction = transactions[position]
        val hasCoupon = transaction.couponHash.isNullOrEmpty().not()
        val binding = holder.binding
        val adapter = holder.adapter
        // `hasCoupon` and `transaction` are captured at bind time, so a click reports the row as
        // it was last bound.
        binding.root.setOnClickListener { if (hasCoupon) adapter.eventDetails?.invoke(transaction) }
        binding.divider4.setVisibleOrHidden(hasCoupon)
        binding.arrowImage.setVisibleOrHidden(hasCoupon)
        // Even rows get a `colorSecondary` background with `white_red` dividers, and odd rows get
        // the reverse. For example, position 0 is `colorSecondary` and position 1 is `white_red`.
        val isEven = holder.adapterPosition % 2 == 0
        val colorFirst =
            ContextCompat.getColor(holder.itemView.context, if (isEven) R.color.colorSecondary else R.color.white_red)
        val colorSecond =
            ContextCompat.getColor(holder.itemView.context, if (isEven) R.color.white_red else R.color.colorSecondary)
        binding.root.setBackgroundColor(colorFirst)
        binding.divider1.setBackgroundColor(colorSecond)
        binding.divider2.setBackgroundColor(colorSecond)
        binding.divider3.setBackgroundColor(colorSecond)
        binding.divider4.setBackgroundColor(colorSecond)
        // One adapter-wide name labels every row, title-cased word by word on single spaces, so
        // "LOTTO DRAW" becomes "Lotto Draw". When it is null or empty, the label depends on the
        // state: PAID shows the no-name text and any other state shows the free-ticket text.
        adapter.gameName?.takeIf { it.isNullOrEmpty().not() }?.run {
            binding.gameNameText.text = lowercase(Locale.getDefault()).split(" ").joinToString(" ", transform = String::capitalize)
        } ?: run {
            if (transaction.transactionState == OtherGameTransactionState.PAID)
                binding.gameNameText.text = holder.itemView.context.getString(R.string.game_name_no_name)
            else
                binding.gameNameText.text = holder.itemView.context.getString(R.string.free_ticket)
        }
        // Only PAID rows show the amount in bold black; a null amount shows as empty.
        if (transaction.transactionState == OtherGameTransactionState.PAID) {
            binding.paidAmountText.text = transaction.paidAmount ?: ""
            binding.paidAmountText.setTextColorRes(holder.itemView.context, R.color.black)
            binding.paidAmountText.setOnChangeFontType(FontStyle.Bold)
        } else {
            binding.paidAmountText.text = "-"
            binding.paidAmountText.setTextColorRes(holder.itemView.context, R.color.colorRed)
            binding.paidAmountText.setOnChangeFontType(FontStyle.Regular)
        }
        binding.costText.text = transaction.cost
        binding.purchaseDateText.text = transaction.purchaseDate
        // Replaces the colour set earlier. With 5 items, index 4 is even, so it gets
        // `slice_left_border`.
        if (holder.adapterPosition == adapter.transactions.size - 1)
            binding.root.background =
                ContextCompat.getDrawable(holder.itemView.context, if (isEven) R.drawable.slice_left_border else R.drawable.slice_right_border)
    }

    override fun getItemCount(): Int = transactions.size
}

/*
 * Adapter for the other-game transaction rows. The caller fills the public items list directly,
 * and the adapter sends no change notifications itself. onCreateViewHolder inflates a row and
 * builds a TransactionRowBinding by looking up each child. onBindViewHolder writes one
 * TransactionItem into it, striping rows by position and swapping the separator colour to match.
 */
package app.games.transactions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.OutlinedHelpers
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setTextColorRes
import app.fonts.FontStyle
import app.views.ViewLookup
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class OtherGameTransactionAdapter : RecyclerView.Adapter<TransactionViewHolder>() {

    val items = mutableListOf<TransactionItem>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val view = OutlinedHelpers.inflate(parent, R.layout.item_other_game_transaction, parent, false)
        // Look up every required child; missingId holds the id that was not found
        var missingId = R.id.separator_1
        // return@run only leaves this block and reaches the throw, with missingId naming the first
        // view not found. When every view is found, the plain return exits the whole function, so
        // the throw never runs.
        run {
            val separator1 = ViewLookup.findChildViewById<View>(R.id.separator_1, view) ?: return@run
            missingId = R.id.separator_2
            val separator2 = ViewLookup.findChildViewById<View>(R.id.separator_2, view) ?: return@run
            missingId = R.id.separator_3
            val separator3 = ViewLookup.findChildViewById<View>(R.id.separator_3, view) ?: return@run
            missingId = R.id.tv_paid_amount
            val valueText = ViewLookup.findChildViewById(R.id.tv_paid_amount, view) as ObleliaTextView? ?: return@run
            missingId = R.id.tv_round_id
            val titleText = ViewLookup.findChildViewById(R.id.tv_round_id, view) as ObleliaTextView? ?: return@run
            missingId = R.id.tv_transaction_id
            val subtitleText = ViewLookup.findChildViewById(R.id.tv_transaction_id, view) as ObleliaTextView? ?: return@run
            missingId = R.id.tv_status
            val itemsText = ViewLookup.findChildViewById(R.id.tv_status, view) as ObleliaTextView? ?: return@run
            val layout = view as LinearLayout
            val binding = TransactionRowBinding(layout, separator1, separator2, separator3, valueText, titleText, subtitleText, itemsText, 4)
            return TransactionViewHolder(binding)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // Throws IndexOutOfBoundsException if items shrank without the RecyclerView being told.
        val item = items[position]
        // Even positions get a white row with row_2 lines, and odd ones the reverse, so position 1
        // has a row_2 background with white lines. If bindingAdapterPosition is NO_POSITION (-1),
        // then -1 % 2 is -1 and the odd colours apply.
        val startCol = holder.bindingAdapterPosition % 2 == 0
        val context = holder.itemView.context

        val listBgColor = ContextCompat.getColor(context, if (startCol) R.color.white else R.color.mystrape_row_2)
        val listLineColor = ContextCompat.getColor(context, if (startCol) R.color.mystrape_row_2 else R.color.white)

        // b takes the background colour and c, d and e take the line colour. Statuses below show
        // "-" when the list is empty and are otherwise joined one per line.
        val binding = holder.binding
        (binding.b as LinearLayout).setBackgroundColor(listBgColor)
        (binding.c as View).setBackgroundColor(listLineColor)
        (binding.d as View).setBackgroundColor(listLineColor)
        (binding.e as View).setBackgroundColor(listLineColor)

        (binding.g as ObleliaTextView).text = item.roundId
        (binding.h as ObleliaTextView).text = item.transactionId

        (binding.i as ObleliaTextView).text = if (item.statuses.isEmpty()) "-" else item.statuses.joinToString("\n")

        val valueText = binding.f as ObleliaTextView
        // Both branches set colour, font and text because holders are recycled. A holder last
        // bound bold with amounts would otherwise keep its bold styling when rebound to an item
        // with no amounts.
        if (item.paidAmounts.isEmpty()) {
            valueText.setTextColorRes(holder.itemView.context, R.color.regular_text_color)
            valueText.setOnChangeFontType(FontStyle.Regular)
            valueText.text = "-"
        } else {
            valueText.setTextColorRes(holder.itemView.context, R.color.icon_tint_dark)
            valueText.setOnChangeFontType(FontStyle.Bold)
            valueText.text = item.paidAmounts.joinToString("\n")
        }
    }
}

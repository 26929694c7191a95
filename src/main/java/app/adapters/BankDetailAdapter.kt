/*
 * Lists a bank's channels as rows with an icon, a name and an HTML description shown only while
 * the row is expanded. Row taps go through BankDetailClick to listener with the position and the
 * current expanded flag, and setExpanded stores a new state and redraws just that row.
 */
package app.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.CardItemBinding
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankDetail

import java.util.ArrayList

class BankDetailAdapter(
        val listener: (Int, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val details = ArrayList<BankDetail>()
    /**
     * Returns the same list object as details, not a copy.
     */
    val items: ArrayList<BankDetail> get() = details

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BankDetailViewHolder(this, CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bankDetailViewHolder = holder as BankDetailViewHolder
        val bankDetail = details[position]
        bankDetailViewHolder.binding.imageView.setImageResource(bankDetail.type.imageUrl)
        bankDetailViewHolder.binding.subtitleView.text = bankDetailViewHolder.itemView.context.getText(bankDetail.type.filterName)
        // A null description clears the text, so a recycled row never keeps another row's
        // description.
        if (bankDetail.description != null)
            bankDetailViewHolder.binding.titleView.text = Html.fromHtml(bankDetail.description) else
            bankDetailViewHolder.binding.titleView.text = ""
        bankDetailViewHolder.binding.titleView.visibility = if (bankDetail.isExpanded) View.VISIBLE else View.GONE
        // The listener receives isExpanded before any change; only setExpanded alters it.
        bankDetailViewHolder.itemView.setOnClickListener(BankDetailClick(bankDetailViewHolder.adapter, position, bankDetail))
    }

    /** Shows a bank's channels, all closed. */
    infix fun updateBankDetails(list: List<BankDetail>) {
        details.clear()
        details.addAll(list)
        notifyDataSetChanged()
    }

    /** Opens or closes the description of the row at [index]. */
    fun setExpanded(index: Int, expanded: Boolean) {
        // An index outside the list skips the write, but notifyItemChanged still runs.
        details.getOrNull(index)?.isExpanded = expanded
        notifyItemChanged(index)
    }

    override fun getItemCount(): Int {
        return details.size
    }
}

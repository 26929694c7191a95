/*
 * Shows a user's bank accounts in a RecyclerView, plus an "add new account" row marked by an
 * account whose id is "-1". getItemViewType picks one of two view types per account,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. Clicks leave
 * through two channels: itemListener for adding, actionListener for deleting or editing one
 * account.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.image.loadCenterCropImage
import app.profile.payment.BankAccountFragmentProvider
import app.extensions.setOnDebouncedClickListener
import com.oblelia.data.model.profile.profile_payment.BankAccount
import com.oblelia.oblelia_mobile_android.R
import app.tasks.AddAccountBinding
import com.oblelia.oblelia_mobile_android.databinding.BankAccountItemBinding

import java.util.ArrayList

class BankAccountAdapter(private val actionListener: (BankAccount, BankAccountAction) -> Unit,
                         val itemListener: BankAccountFragmentProvider) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable: callers fill it directly, so list order is row order and adapter
     * positions index straight into it.
     */
    val accounts = ArrayList<BankAccount>()

    override fun getItemViewType(position: Int): Int {
        // an account with id "-1" stands for the "add new account" row
        return if (accounts[position].id.equals("-1"))
            BankAccountViewType.AddNewAccount.ordinal
        else
            BankAccountViewType.Bank.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == BankAccountViewType.AddNewAccount.ordinal) {
            AddAccountViewHolder(this, AddAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            BankAccountViewHolder(this, BankAccountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputes the view type so each holder is cast to the class onCreateViewHolder built
        // for that same type; the casts below throw if the two disagree.
        if (getItemViewType(position) == BankAccountViewType.AddNewAccount.ordinal) {
            val addViewHolder = holder as AddAccountViewHolder
            addViewHolder.binding.actionNewAccountAdd.setOnClickListener {
                itemListener.onNewAccountClicked()
            }
        } else {
            val bankAccountViewHolder = holder as BankAccountViewHolder
            val bankAccount: BankAccount = accounts[position]
            loadCenterCropImage(bankAccount.logo, bankAccountViewHolder.binding.bankImg)
            bankAccountViewHolder.binding.bankTitle.text = bankAccount.bankTitle
            // Only an isDefault value of 1 shows the default-bank label; any other value sets
            // empty text, so a recycled row drops a label left from another account.
            val isDefaultText: String = if (bankAccount.isDefault == 1) bankAccountViewHolder.itemView.context.getString(R.string.account_default_bank) else ""
            bankAccountViewHolder.binding.selectedImg.text = isDefaultText
            // splits the IBAN into groups of four characters
            val ibanFormat: String = "....".toRegex().replace(bankAccount.IBAN, "\$0 ")
            bankAccountViewHolder.binding.iban.text = ibanFormat
            // Both lambdas capture the account bound at this position, so a click reports that
            // account together with Delete or Edit.
            bankAccountViewHolder.binding.deleteBank.setOnDebouncedClickListener(500L) {
                actionListener.invoke(bankAccount, BankAccountAction.Delete)
            }
            bankAccountViewHolder.binding.editBank.setOnDebouncedClickListener(500L) {
                actionListener.invoke(bankAccount, BankAccountAction.Edit)
            }
        }
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    /** Redraws the rows after `accounts` changed. */
    fun refresh() = notifyDataSetChanged()
}

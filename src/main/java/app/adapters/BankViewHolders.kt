package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.binding.SwitchableLayoutBinding
import app.tasks.AddAccountBinding
import app.viewbinding.CompareBankBinding
import com.oblelia.oblelia_mobile_android.databinding.BankAccountItemBinding
import com.oblelia.oblelia_mobile_android.databinding.ItemBankListBinding

/** The two rows of the bank accounts list: an account, or the "add a new account" row (id "-1"). */
enum class BankAccountViewType { Bank, AddNewAccount }

/** What a bank account row asks its screen to do. */
enum class BankAccountAction {
    Edit, Delete;

    companion object {
        @JvmField
        val DELETE_BANK_ACCOUNT = Delete
    }
}

/** The screen that the deposit bank list reports to (IbanFragment). */
interface BankListListener

class AddAccountViewHolder(val adapter: BankAccountAdapter, val binding: AddAccountBinding) :
    RecyclerView.ViewHolder(binding.root)

class BankAccountViewHolder(val adapter: BankAccountAdapter, val binding: BankAccountItemBinding) :
    RecyclerView.ViewHolder(binding.root)

class BankListViewHolder(val adapter: BankListAdapter, val binding: ItemBankListBinding) :
    RecyclerView.ViewHolder(binding.root)

class BankDetailViewHolder(val adapter: BankDetailAdapter, val binding: CardItemBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A compared bank's row; a tap on its logo goes to the adapter (ActionClickListener kind 10), which names the screen. */
class CompareBankViewHolder(val adapter: CompareBankAdapter, val binding: CompareBankBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val listener get() = adapter
}

/** A payment banner row; its clicks go to the adapter's listener. */
class BaseOddViewHolder(val adapter: BannerAdapter, val binding: SwitchableLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val listener get() = adapter
}

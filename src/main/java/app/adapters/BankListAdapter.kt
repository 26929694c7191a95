/*
 * Shows a list of banks, each row with a logo, an underlined phone number and one line per banking
 * channel with its commission. The listener passed in must be an IbanFragment: phone, info and row
 * taps cast it to place a call, open the bank's link or navigate to BankDetailFragment with the
 * whole BankList as an argument.
 */
package app.adapters

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.image.loadCenterCropImage
import tabs.navigation.FragmentTransactionType
import app.profile.payment.BankDetailFragment
import app.profile.payment.IbanFragment
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.databinding.ItemBankListBinding
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankList
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType

import java.util.ArrayList

class BankListAdapter(private val listener: BankListListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled directly by callers; each position maps to one BankList.
     */
    val bankLists = ArrayList<BankList>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BankListViewHolder(this, ItemBankListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bankListViewHolder = holder as BankListViewHolder
        val bankList = bankLists[position]
        loadCenterCropImage(bankList.logoUrl, bankListViewHolder.binding.img)
        val phone = SpannableString(bankList.phone)
        // The underline spans the whole number; phone must be non-null or the `!!` throws.
        phone.setSpan(UnderlineSpan(), 0, bankList.phone!!.length, 33)
        bankListViewHolder.binding.phone.text = phone
        bankListViewHolder.binding.phone.setOnClickListener {clickPhone ->
            (listener as IbanFragment).callPhoneBank(bankList.phone)
        }

        // Five fixed channels, each pairing a BankType with its label and value views in this row.
        val phaseList = arrayOf(
                BankTypeRow(BankType.INTERNET_BANK, bankListViewHolder.binding.internetBankType, bankListViewHolder.binding.internetBankCommission),
                BankTypeRow(BankType.MOBILE_BANK, bankListViewHolder.binding.mobileBankType, bankListViewHolder.binding.mobileBankCommission),
                BankTypeRow(BankType.ATM_CARD_BANK, bankListViewHolder.binding.atmWithCardBankType, bankListViewHolder.binding.atmWithCardBankCommission),
                BankTypeRow(BankType.ATM_WITHOUT_CARD_BANK, bankListViewHolder.binding.atmWithoutCardBankType, bankListViewHolder.binding.atmWithoutCardBankCommission),
                BankTypeRow(BankType.PHONE_BANK, bankListViewHolder.binding.phoneBankType, bankListViewHolder.binding.phoneBankCommission)
        ).asList()
        phaseList.forEach { bankTypeRow ->
            val bankDetail = bankList.bankDetail!!.find { bankDetail -> bankDetail.type == bankTypeRow.type }
            if (bankDetail != null) {
                // Visibility is set in both branches because a recycled row may have hidden or
                // shown these views for another bank.
                bankTypeRow.dataTextView.visibility = View.VISIBLE
                bankTypeRow.labelTextView.visibility = View.VISIBLE
                // An exact zero fee shows the no-commission text in the green_sky colour; any
                // other fee, such as 1.5, goes through formatTwoDecimals into the percentage
                // string in black_background.
                if (bankDetail.commissionFee == 0F)  {
                    bankTypeRow.dataTextView.text = bankListViewHolder.itemView.context.getString(R.string.bank_no_commission)
                    bankTypeRow.dataTextView.setTextColor(ContextCompat.getColor(bankTypeRow.dataTextView.context, R.color.green_sky))
                } else {
                    bankTypeRow.dataTextView.text = bankListViewHolder.itemView.context.getString(R.string.bank_percentage_commission, AppUtils.formatTwoDecimals(bankDetail.commissionFee))
                    bankTypeRow.dataTextView.setTextColor(ContextCompat.getColor(bankTypeRow.dataTextView.context, R.color.black_background))
                }
            } else {
                bankTypeRow.dataTextView.visibility = View.GONE
                bankTypeRow.labelTextView.visibility = View.GONE
            }
        }

        bankListViewHolder.binding.bankInfo.setOnClickListener {
            val link = bankList.getLink()
            (listener as IbanFragment).openDeepLink(link)
        }

        // The whole BankList goes into the new fragment's arguments under the key "bankDetail" and
        // navigate is asked for a Replace; if navigationManager is null, the safe call skips
        // navigation.
        bankListViewHolder.itemView.setOnClickListener {
            val bankDetails = bankList
            (listener as IbanFragment).navigationManager?.navigate(BankDetailFragment().apply {
                arguments = Bundle().apply { putParcelable("bankDetail", bankDetails) }
            }, FragmentTransactionType.Replace, true)
        }
    }

    override fun getItemCount(): Int {
        return bankLists.size
    }
}

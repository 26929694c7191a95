package payment

import app.profile.payment.BankAccountsFragment

/**
 * The IBAN alert's confirm action: kind 0 (nothing typed) puts the cursor in the IBAN field, any
 * other kind (a rejected IBAN) selects what was typed so it can be corrected.
 */
class IbanAlertAction(private val fragment: BankAccountsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val input = fragment.binding.jalveDorHeader.ibanEditText
        input.requestFocus()
        if (kind != 0) input.selectAll()
    }
}

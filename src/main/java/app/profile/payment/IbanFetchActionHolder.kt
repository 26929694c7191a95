package app.profile.payment

import com.oblelia.data.model.profile.profile_payment.IBANCheckResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

/** The bank an IBAN belongs to, as the edit-IBAN screen shows it. */
data class IbanBankDetail(val bankTitle: String?)

/** What an IBAN check found: the bank was detected, or the IBAN failed validation. */
open class IbanFetchActionHolder(private val action: Int, private val detail: IbanBankDetail? = null) {
    fun getAction(): Int = action
    fun getDetail(): IbanBankDetail? = detail

    companion object {
        const val BANK_DETECTED = 0
        const val VALIDATION_ERROR = 1

        /** Reads an IBAN check result (a Resource of IBANCheckResponse) as an action. */
        @JvmStatic
        fun from(result: Any?): IbanFetchActionHolder? {
            val resource = result as? Resource<*> ?: return result as? IbanFetchActionHolder
            return when (resource.status) {
                Status.SUCCESS -> IbanFetchActionHolder(BANK_DETECTED, IbanBankDetail((resource.data as IBANCheckResponse?)?.bankName))
                Status.LOADING -> null
                else -> IbanFetchActionHolder(VALIDATION_ERROR)
            }
        }
    }
}

/** The result of validating the edited IBAN. */
class IbanValidateResponse(action: Int) : IbanFetchActionHolder(action)

/** Results of saving an edited bank account (anything else is the saved account's id). */
object ProfilePaymentUtils {
    const val FAILED = "failed"
    const val BANK_EXISTS = "bank_exists"
}

package app.profile.payment

/** Whether [text] is a whole IBAN as this pattern describes it. */
fun Regex.isValid(text: String): Boolean = matches(text)

/** The label of a bank channel as the bank comparison's spinner shows it. */
val com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType.displayName: Int
    get() = when (this) {
        com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType.MOBILE_BANK -> com.oblelia.oblelia_mobile_android.R.string.mobile_bank
        com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType.INTERNET_BANK -> com.oblelia.oblelia_mobile_android.R.string.internet_banking
        com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType.ATM_CARD_BANK -> com.oblelia.oblelia_mobile_android.R.string.atm_with_card
        com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType.ATM_WITHOUT_CARD_BANK -> com.oblelia.oblelia_mobile_android.R.string.atm_without_card
        com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType.PHONE_BANK -> com.oblelia.oblelia_mobile_android.R.string.phone_bank
    }

package iban

/** Checks the IBAN field of a payment form against that form's own IBAN pattern (spaces as typed). */
class IbanValidator(private val pattern: Regex) {
    fun isValid(value: String): Boolean = pattern.matches(value)
}

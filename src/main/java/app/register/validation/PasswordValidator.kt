package app.register.validation

import android.content.Context
import com.oblelia.oblelia_mobile_android.R

/**
 * The password rules of the registration and password-change forms: 8 to 20 characters of letters,
 * digits, '-' and '_', with an upper-case letter, a lower-case letter and a digit.
 */
class PasswordValidator(private val context: Context? = null) : Validator {

    private val lengthRange = Regex("^.{8,20}$")
    private val upperCase = Regex(".*[A-ZŞĞÜÖÇİ].*")
    private val lowerCase = Regex(".*[a-zşğüöçı].*")
    private val digit = Regex("\\d")
    private val allowedChars = Regex("^[a-zA-Z0-9-_şğüöçıİĞÜŞÖÇ]+$")

    override fun isValid(password: String): Boolean =
        lengthRange.matches(password) && upperCase.matches(password) && lowerCase.matches(password) &&
            digit.containsMatchIn(password) && allowedChars.matches(password)

    /** The register form shows this under the password field when the rules fail. */
    override fun getErrorMessage(): String? = context?.getString(R.string.error_invalid_password)
}
